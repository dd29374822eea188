/*
 * Bound function reference that takes an ActivityResult and hands it to the bound
 * SignInWithGoogleStateImpl receiver. It wraps the receiver and the result in a
 * SignInResultCoroutine, passes that to rb4.Q together with the receiver's coroutineScope, and
 * returns Unit.
 */
package app.core;

import androidx.activity.result.ActivityResult;

import fm.here.ui.features.welcome.SignInWithGoogleStateImpl;
import fm.here.ui.features.welcome.SignInResultCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SignInAction extends FunctionReferenceBase implements Function1 {

    public SignInAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        final ActivityResult signal = (ActivityResult) p1;
        // A null ActivityResult throws here, reported under the name p0, before the receiver is
        // read.
        Intrinsics.checkNotNullParameter(signal, "p0");
        final SignInWithGoogleStateImpl signInWithGoogleStateImpl = (SignInWithGoogleStateImpl) this.receiver;
        // Calling getClass on the receiver makes a null bound receiver throw NullPointerException
        // before any coroutine object is built.
        signInWithGoogleStateImpl.getClass();
        final SignInResultCoroutine signInResultCoroutine = new SignInResultCoroutine(signInWithGoogleStateImpl, signal);
        rb4.Q(signInWithGoogleStateImpl.coroutineScope, null, null, signInResultCoroutine, 3);
        return Unit.INSTANCE;
    }
}
