/*
 * Builds a rooms flow on each call. It observes owner.source for owner.key, then maps the result
 * with ListExtractor and then ResultMapper through ViewPreloader.mapFlow.
 */
package app.core;

public final class FlowPipelineBuilder extends LambdaBase implements Function0 {
    public final RoomsPresenter owner;

    public FlowPipelineBuilder(RoomsPresenter owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object compute() {
        RoomsPresenter presenter = owner;
        ValueHolder<Outcome<ImmutableList<RoomItem>, RoomsError>> resultFlow = presenter.source.observe(presenter.key);
        Flow rooms = ViewPreloader.mapFlow(ListExtractor.INSTANCE, resultFlow);
        return ViewPreloader.mapFlow(ResultMapper.INSTANCE, rooms);
    }
}
