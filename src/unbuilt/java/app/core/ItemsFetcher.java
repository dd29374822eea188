/*
 * Computes the flow of item changes for the state's key from its source, mapped through
 * ItemsMapper by ViewPreloader.mapFlow.
 */
package app.core;

import app.core.g17;

public final class ItemsFetcher extends g17 implements ResultSupplier {
    public final GroupNavigationState state;

    public ItemsFetcher(GroupNavigationState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object compute() {
        GroupNavigationState state = this.state;
        ItemStream items = state.source.changesFor(state.key);
        return ViewPreloader.mapFlow(ItemsMapper.INSTANCE, items);
    }
}
