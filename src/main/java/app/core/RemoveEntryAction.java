/*
 * Zero-argument action that, when compute runs, removes the entry for one int key from the given
 * store's drawingStates and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class RemoveEntryAction extends LambdaBase implements ResultSupplier {
    public final LayerStateStore store;
    public final int key;

    public RemoveEntryAction(LayerStateStore store, int key) {
        super(0);
        this.store = store;
        this.key = key;
    }

    @Override
    public final Object compute() {
        this.store.drawingStates.remove(Integer.valueOf(this.key));
        return Unit.INSTANCE;
    }
}
