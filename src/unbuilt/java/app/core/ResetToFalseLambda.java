package app.core;

public final class ResetToFalseLambda extends Lambda implements Function0 {
    public final MutableValue<Boolean> $state$delegate;

    public ResetToFalseLambda(MutableValue<Boolean> mutableValue) {
        super(0);
        this.$state$delegate = mutableValue;
    }

    @Override
    public final Object invoke() {
        // Sets the state to false. Repeated calls leave it false.
        this.$state$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
