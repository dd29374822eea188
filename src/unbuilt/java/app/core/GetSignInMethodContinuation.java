/*
 * Holds the suspended state of the Companion's getSignInMethod coroutine: the saved companion, the
 * latest result and a label marking the resume point. invokeSuspend stores the result, updates the
 * label and re-enters fetchProvider with this frame, passing null for the middle argument.
 */
package app.core;

@FrameMetadata(c = "fm.here.api.features.auth.service.AuthService$Companion", f = "AuthService.kt", l = 185, m = "getSignInMethod")
public final class GetSignInMethodContinuation extends CoroutineFrame {
    public AuthService.Companion savedCompanion;
    public Object result;
    public int label;
    public final AuthService.Companion companion;

    public GetSignInMethodContinuation(AuthService.Companion companion, CoroutineCallback<? super GetSignInMethodContinuation> continuation) {
        super((CoroutineCallback) continuation);
        this.companion = companion;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks the frame as resumed
        this.label |= 0x80000000;
        return AuthService.Companion.fetchProvider(this.companion, null, this);
    }
}
