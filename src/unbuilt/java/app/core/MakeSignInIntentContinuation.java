/*
 * Holds the resume state for the suspending makeSignInWithGoogleIntent function of
 * SignInWithGoogleStateImpl, as named in its or2 annotation. On resumption, invokeSuspend stores
 * the result, flags label and calls createSignInIntent again with this object. A result other than
 * the suspension marker is wrapped in ResultWrapper.
 */
package app.core;

import app.core.hj2;
import app.core.or2;
import app.core.tc2;

import fm.here.ui.features.welcome.SignInWithGoogleStateImpl;

import java.io.Serializable;

@or2(
		c = "fm.here.ui.features.welcome.SignInWithGoogleStateImpl",
		f = "SignInWithGoogleState.kt",
		l = {210},
		m = "makeSignInWithGoogleIntent-thDS2dY"
)
public final class MakeSignInIntentContinuation extends tc2 {
	// label records where execution resumes. Its sign bit is set by invokeSuspend before re-entry.
	public int label;
	public Object result;
	public final SignInWithGoogleStateImpl state;
	public SignInWithGoogleStateImpl stateImpl;

	public MakeSignInIntentContinuation(SignInWithGoogleStateImpl impl, Continuation3<? super MakeSignInIntentContinuation> completion) {
		super((Continuation3) completion);
		state = impl;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the top bit lets createSignInIntent see that it was handed this existing
		// continuation rather than a fresh call.
		this.label |= 0x80000000;
		Serializable signInIntent = SignInWithGoogleStateImpl.createSignInIntent(this.state, this);
		// The suspension marker is returned unchanged so the caller suspends too. Any other value
		// is cast to SignInIntentResult and wrapped, so a value of another type throws
		// ClassCastException.
		return signInIntent == hj2.COROUTINE_SUSPENDED ? signInIntent : new ResultWrapper<>((SignInIntentResult) signInIntent);
	}
}
