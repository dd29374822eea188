/*
 * Success callback that casts the task result to CredentialHolder and passes the request's l1()
 * value, the holder's p() value and its credential to presenter.o between fixed false and true
 * flags. A result of any other type throws ClassCastException.
 */
package app.core;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CredentialSuccessListener implements OnSuccessListener {
    public final i75 presenter;
    public final iq8 authRequest;

    public CredentialSuccessListener(i75 presenter, iq8 request) {
        this.presenter = presenter;
        this.authRequest = request;
    }
    @Override
    public final void onSuccess(Object credentialHolder) {
        this.presenter.o(
                false,
                this.authRequest.l1(),
                ((CredentialHolder) credentialHolder).p(),
                ((CredentialHolder) credentialHolder).getCredential(),
                true);
    }
}
