/*
 * Computes the repository's item flow from the InventoryState, mapped through InventoryMapper by
 * ViewPreloader.mapFlow.
 */
package app.core;

import app.core.g17;
import app.core.jy9;

public final class LoadInventoryAction extends g17 implements ResultSupplier {
    public final InventoryState state;

    public LoadInventoryAction(InventoryState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object compute() {
        jy9 items = this.state.repository.items;
        return ViewPreloader.mapFlow(InventoryMapper.INSTANCE, items);
    }
}
