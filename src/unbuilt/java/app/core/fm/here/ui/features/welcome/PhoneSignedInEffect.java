package fm.here.ui.features.welcome;

import app.core.Continuation3;
import app.core.CoroutineContextHolder;
import app.core.CoroutineMetadata;
import app.core.CoroutineSingletons;
import app.core.Function2;
import app.core.ResultKt;
import app.core.SuspendLambda;
import app.core.Unit;

/**
 * Runs once per launch and never suspends. It sends SignedInWithPhone only if the phone status is
 * already succeeded at that moment. Otherwise it does nothing.
 */
@CoroutineMetadata(c = "fm.here.ui.features.welcome.WelcomeUiKt$WelcomeContent$3", f = "WelcomeUi.kt", l = {}, m = "invokeSuspend")
public final class PhoneSignedInEffect extends SuspendLambda implements Function2 {
    public final PhoneSignInState phoneState;
    public final WelcomeUiState uiState;

    public PhoneSignedInEffect(PhoneSignInState phoneState, WelcomeUiState welcomeUiState, Continuation3<? super PhoneSignedInEffect> continuation) {
        super(2, (Continuation3) continuation);
        this.phoneState = phoneState;
        this.uiState = welcomeUiState;
    }

    @Override // app.core.SuspendLambda
    public final Continuation3<Unit> create(Object obj, Continuation3<?> continuation) {
        // Each launch gets a new instance built from the same captured phone state and UI state.
        return (Continuation3<Unit>) (Continuation3) new PhoneSignedInEffect(this.phoneState, this.uiState, (Continuation3) continuation);
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PhoneSignedInEffect) (Object) create((CoroutineContextHolder) obj, (Continuation3) obj2)).invokeSuspend(Unit.a);
    }

    @Override // app.core.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        // Status is read once. A later move to Succeeded is not observed by this run.
        if (this.phoneState.getStatus() instanceof PhoneSignInSucceededStatus) {
            this.uiState.send.invoke(WelcomeEvent.SignedInWithPhoneEvent.instance);
            return Unit.a;
        }
        return Unit.a;
    }
}
