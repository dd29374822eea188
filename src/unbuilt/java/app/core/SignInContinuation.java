/*
 * Keeps the state of a suspended signIn call: the label and the last result. When resumed, it
 * calls back into AuthManager.signIn with itself as the continuation.
 */
package app.core;

import java.io.Serializable;

@DebugMetadata(c = "fm.here.core.features.auth.AuthManager", f = "AuthManager.kt", l = 68, m = "signIn-BvOIzv8")
public final class SignInContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthManager manager;

    public SignInContinuation (AuthManager my, Continuation3<? super SignInContinuation> completion) {
        super((Continuation3) completion);
        this.manager = my;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before signIn is re-entered with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.manager.signIn(null, null, this);
        // The suspended marker is passed through unchanged; any other outcome is cast to Result3
        // and wrapped in a ResultWrapper.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper<Object>((Result3) outcome);
    }
}
