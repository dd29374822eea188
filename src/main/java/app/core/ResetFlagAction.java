package app.core;

/**
 * Sets the flag to false on every call, whatever its current value.
 */
public final class ResetFlagAction extends LambdaBase implements ResultSupplier {
    public final MutableValue<Boolean> flag;

    public ResetFlagAction(MutableValue<Boolean> mutableValue) {
        super(0);
        this.flag = mutableValue;
    }

    @Override
    public final Object compute() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
