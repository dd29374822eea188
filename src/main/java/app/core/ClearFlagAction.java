package app.core;

/**
 * Callback that always sets expandedState to false and never toggles it. Returns Unit.
 */
public final class ClearFlagAction extends FunctionImpl implements Function0 {
    public final MutableValue<Boolean> expandedState;

    public ClearFlagAction(MutableValue<Boolean> mutableValue) {
        super(0);
        this.expandedState = mutableValue;
    }

    @Override
    public final Object invoke() {
        this.expandedState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
