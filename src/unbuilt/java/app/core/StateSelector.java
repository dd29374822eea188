/*
 * Supplier that, on every compute call, reads the current value of the stored state and resolves
 * it through the owner's config, so the result follows later state changes.
 */
package app.core;

public final class StateSelector extends LambdaBase implements ResultSupplier {

    public final ComposeNavigationState owner;
    public final ValueHolder<BuilderList<ElementKey>> state;

    public StateSelector(
            ComposeNavigationState owner,
            MutableValue current
    ) {
        super(0);
        this.owner = owner;
        this.state = current;
    }

    @Override
    public final Object compute() {
        return owner.config.resolve(
            this.state.getValue()
        );
    }
}
