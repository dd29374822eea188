package app.core;

/**
 * On compute, sends the ReloadVibesClick hub event to the owner's onEvent callback and returns
 * Unit. It holds no other state.
 */
public final class ClickHandler2 extends LambdaBase implements ResultSupplier {
    public final HubHandlers owner;

    public ClickHandler2(HubHandlers owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object compute() {
        owner.onEvent.invoke(HubEvent.ReloadVibesClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
