package app.core;

public final class LazyBoundLambda extends Lambda implements ResultSupplier {
    public final RoomStateHolder stateHolder;
    public final ValueHolder<BuilderList<UserId>> userIds;

    public LazyBoundLambda(RoomStateHolder roomStateHolder, ValueHolder<? extends BuilderList<UserId>> valueHolder) {
        super(0);
        this.stateHolder = roomStateHolder;
        this.userIds = (ValueHolder<BuilderList<UserId>>) (ValueHolder) valueHolder;
    }

    /**
     * userIds is read at call time, so each call submits the current value, not the value at
     * construction.
     */
    @Override
    public final Object invoke() {
        return this.stateHolder.eventSink.submit((BuilderList<UserId>) this.userIds.getValue());
    }
}
