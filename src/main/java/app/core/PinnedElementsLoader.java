/*
 * Supplies the value for a pinned-elements State. Each call starts a new walk from BpOffset.ZERO
 * with an empty visited set, so offsets are measured from the root element. The root's id is the
 * first one marked as visited, so the root never appears among its own pinned elements, and the
 * collected list is returned as a persistent list.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ExtensionsKt;
import java.util.ArrayList;
import java.util.HashSet;

// Collects the pinned elements of an element, following the element ids in its points recursively
public final class PinnedElementsLoader extends Lambda implements Function0 {

    public final CanvasElementManager manager;
    public final CanvasElementState<?> elementState;

    public PinnedElementsLoader(CanvasElementState elementState, CanvasElementManager manager) {
        super(0);
        this.manager = manager;
        this.elementState = elementState;
    }

    @Override
    public final Object invoke() {
        ArrayList list = new ArrayList();
        BpOffset origin = BpOffset.ZERO;
        HashSet set = new HashSet();
        this.manager.collectPinnedChildren(this.elementState, origin, set, list);
        return ExtensionsKt.toPersistentList(list);
    }
}
