/*
 * Continuation frame for a suspending AuthManager.signIn call. invokeSuspend stores the resumed
 * value in result, sets the high bit of labelState, and calls signIn again with this frame as its
 * continuation. A COROUTINE_SUSPENDED marker is passed straight back; any other outcome is cast to
 * Result3 and wrapped in a ResultWrapper.
 */
package app.core;

import java.io.Serializable;

@CoroutineDebugInfo(c = "fm.here.core.features.auth.AuthManager", f = "AuthManager.kt", l = 100, m = "signIn-OqEelak")
public final class SignInContinuation2 extends ContinuationStep {
    public final AuthManager authManager;
    public Object result;
    public int labelState;

    public SignInContinuation2(AuthManager authManager, Continuation3<? super SignInContinuation2> completion) {
        super((Continuation3) completion);
        this.authManager = authManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        labelState |= 0x80000000;
        Serializable outcome = authManager.signIn(null, this);
        if (outcome == CoroutinePlatformTypeAdapter.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultWrapper((Result3) outcome);
    }
}
