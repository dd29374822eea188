/*
 * Each compute call reads sourceState at that moment, observes the owner's settings for that
 * value, and returns the flow mapped through NullSafeMapExtractor.
 */
package app.core;

public final class LazyStateComputer extends Lambda implements ResultSupplier {
    public final ValueHolder<BuilderList<ElementKey>> sourceState;
	public final ComposeNavigationState owner;

	public LazyStateComputer(ComposeNavigationState owner, MutableValue state) {
		super(0);
		this.owner = owner;
		this.sourceState = state;
	}

	@Override
	public Object compute() {
		DataFlow flow = owner.settings.observe(sourceState.getValue());
		return ViewPreloader.mapFlow(NullSafeMapExtractor.INSTANCE, flow);
	}
}
