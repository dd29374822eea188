package app.core;

public final class StateValueProvider extends LambdaBase implements ResultSupplier {
    public final ValueHolder<GroupSummary2> stateHolder;

    public StateValueProvider(ValueHolder<GroupSummary2> valueHolder) {
        super(0);
        this.stateHolder = valueHolder;
    }

    @Override
    public final Object compute() {
        return this.stateHolder.getValue().roomIds;
    }
}
