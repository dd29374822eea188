package app.core;

@DebugInfo(c = "fm.here.ui.features.welcome.SignInWithPhonePresenter$present$1$1", f = "SignInWithPhonePresenter.kt", l = {69, 80}, m = "invokeSuspend")
public final class SignInWithPhonePresenterTask extends SuspendLambda implements Function2 {
    public final PhoneSignInState phoneState;
    public final SignInWithPhonePresenter presenter;
    public final MutableValue<SignInPrompt> resultFlow;

    public SignInWithPhonePresenterTask(PhoneSignInState phoneSignInState, SignInWithPhonePresenter signInWithPhonePresenter, MutableValue<SignInPrompt> mutableValue, Continuation3<? super SignInWithPhonePresenterTask> continuation3) {
        // 2 is the arity: receiver scope and continuation.
        super(2, (Continuation3) continuation3);
        this.phoneState = phoneSignInState;
        this.presenter = signInWithPhonePresenter;
        this.resultFlow = mutableValue;
    }

    @Override
    public final Continuation3<Unit> create(Object obj, Continuation3<?> continuation3) {
        SignInWithPhonePresenter signInWithPhonePresenter = this.presenter;
        MutableValue<SignInPrompt> mutableValue = this.resultFlow;
        // Each run gets a fresh instance with the same captured state and presenter.
        return (Continuation3<Unit>) (Continuation3) new SignInWithPhonePresenterTask(this.phoneState, signInWithPhonePresenter, mutableValue, (Continuation3) continuation3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignInWithPhonePresenterTask) (Object) create((CoroutineContextHolder) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Not used; this body never suspends, so it finishes in one step.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only the Cleared state is handled here; any other state throws ClassCastException.
        PhoneSignInState.Cleared cleared = (PhoneSignInState.Cleared) this.phoneState;
        cleared.getClass();
        // Clears the current prompt by storing null.
        this.resultFlow.setValue(null);
        cleared.getClass();
        return Unit.INSTANCE;
    }
}
