package app.core;

@DebugMetadata(c = "fm.here.ui.features.welcome.WelcomeUiKt$WelcomeContent$1$1", f = "WelcomeUi.kt", l = {}, m = "invokeSuspend")
public final class ShowStateContinuation extends SuspendLambda implements Function2 {
    public final MutableValue<Boolean> state;

    public ShowStateContinuation(MutableValue<Boolean> mutableValue, Continuation3<? super ShowStateContinuation> continuation) {
        super(2, (Continuation3) continuation);
        this.state = mutableValue;
    }

    @Override
    public final Continuation3<Unit> create(Object value, Continuation3<?> completion) {
        return (Continuation3<Unit>) (Continuation3) new ShowStateContinuation(this.state, (Continuation3) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh continuation, so every launch starts from a clean state.
        return ((ShowStateContinuation) (Object) create((CoroutineContextHolder) p1, (Continuation3) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the state changes.
        ResultKt.throwOnFailure(result);
        float spacing = fm.here.ui.features.welcome.WelcomeDimens.spacing;
        // Completes without suspending: the flag is set on the first resumption.
        this.state.setValue(true);
        return Unit.INSTANCE;
    }
}
