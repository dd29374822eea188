package app.core;

import java.util.ArrayList;
import java.util.HashSet;

// Collects the pinned elements of an element, following the element ids in its points recursively
public final class PinnedElementsLoader extends LambdaBase implements ResultSupplier {

    public final CanvasElementManager manager;
    public final CanvasElementState<?> elementState;

    public PinnedElementsLoader(CanvasElementState elementState, CanvasElementManager manager) {
        super(0);
        this.manager = manager;
        this.elementState = elementState;
    }

    /**
     * Starts at BpOffset.ZERO with a fresh key set. Offsets are therefore relative to the root
     * element, and each computation walks the whole pin chain again.
     */
    @Override
    public final Object compute() {
        ArrayList list = new ArrayList();
        BpOffset origin = BpOffset.ZERO;
        HashSet set = new HashSet();
        this.manager.collectPinnedChildren(this.elementState, origin, set, list);
        return PersistentCollectionsKt.toPersistentList(list);
    }
}
