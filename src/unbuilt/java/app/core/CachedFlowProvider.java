package app.core;

/**
 * Each compute call observes the repository again for the feed's query key and maps the result
 * through FindMatchingItem.
 */
public final class CachedFlowProvider extends LambdaBase implements ResultSupplier {

    public final ItemFeed owner;

    public CachedFlowProvider(ItemFeed itemFeed) {
        super(0);
        this.owner = itemFeed;
    }

    @Override
    public final Object compute() {
        ItemFeed itemFeed = this.owner;
        ValueHolder2 flow = itemFeed.repository.observe(itemFeed.query.key);
        return ViewPreloader.mapFlow(new FindMatchingItem(itemFeed), flow);
    }
}
