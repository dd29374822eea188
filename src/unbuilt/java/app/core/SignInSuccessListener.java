/*
 * On success, casts the result to CredentialHolder, so a result of another type throws
 * ClassCastException. It then calls completeSignIn with false first, followed by the stored
 * request's state and the holder's settings, credential and session data.
 */
package app.core;

import com.google.android.gms.tasks.OnSuccessListener;

// Forwards a successful credential result to the sign-in manager.
public final class SignInSuccessListener implements OnSuccessListener {
    public final SignInManager owner;
    public final AuthSession request;

    public SignInSuccessListener(SignInManager owner, AuthSession request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object result) {
        CredentialHolder holder = (CredentialHolder) result;
        SignInManager manager = this.owner;
        manager.completeSignIn(false, request.getState(), holder.getSettings(), holder.getCredential(), holder.getSession().data);
    }
}
