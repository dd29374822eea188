/*
 * Supplier bound to one SelectionInfo and one index. Each compute reads registry.values at that
 * index at call time, so later changes to the values show up.
 */
package app.core;

public final class IndexedValueSupplier extends LambdaBase implements ResultSupplier {
    public final SelectionInfo registry;
    public final int index;

    public IndexedValueSupplier(SelectionInfo selectionInfo, int index) {
        super(0);
        this.registry = selectionInfo;
        this.index = index;
    }

    @Override
    public final Object compute() {
        return this.registry.values.get(this.index);
    }
}
