package app.core;

public final class SetTrueAction extends Lambda implements ResultSupplier {
    public final MutableState<Boolean> $state;

    public SetTrueAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$state = mutableState;
    }

    @Override
    public final Object compute() {
        // Only ever sets the flag to true; nothing here sets it back to false.
        this.$state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
