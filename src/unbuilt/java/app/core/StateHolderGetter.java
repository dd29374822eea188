package app.core;

public final class StateHolderGetter extends LambdaBase implements ResultSupplier {
    public final StateHolder holder;

    public StateHolderGetter(StateHolder holder) {
        super(0);
        this.holder = holder;
    }

    /**
     * Reads holder.state.value on every call, so nothing is cached here.
     */
    @Override
    public final Object compute() {
        return holder.state.value;
    }
}
