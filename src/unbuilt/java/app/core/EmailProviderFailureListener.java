/*
 * Handles a failed email sign-in task. A user collision during an upgrade flow is forwarded as a
 * credential conflict built from the email and password. A collision outside an upgrade flow is
 * logged, and then the account's provider is looked up so the handler's listeners can react. Any
 * other exception becomes an error result on the handler.
 */
package app.core;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

public final class EmailProviderFailureListener implements OnFailureListener {
    public final EmailProviderHandler flow;
    public final AuthOperations credentials;
    public final String email;
    public final String password;

    public EmailProviderFailureListener(EmailProviderHandler flow, AuthOperations credentials, String email,
            String password) {
        this.flow = flow;
        this.credentials = credentials;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void onFailure(Exception e) {
        // Dereferences flow so that a null handler throws at once, before any branch runs.
        this.flow.getClass();
        if (e instanceof FirebaseAuthUserCollisionException) {
            // Only an upgrade flow turns the collision into a credential conflict. Other flows
            // fall through to the provider lookup.
            if (AuthOperations.isUpgradeFlow(flow.auth, flow.flowParams)) {
                flow.onCredentialConflict(CommonUtils.emailCredential(email, password));
            } else {
                String message = "Got a collision error during a non-upgrade flow";
                Log.w("EmailProviderResponseHa", message, e);
                // The lookup task passes through ProviderTaskContinuation before
                // ProviderFetchListener receives its result for this email. Failures are routed to
                // ResultFailureListener on the same handler.
                ProviderLookup.fetchProvider(this.flow.auth, this.flow.flowParams, this.email).continueWithTask(new ProviderTaskContinuation())
                        .addOnSuccessListener(this.flow.new ProviderFetchListener(this.email)).addOnFailureListener(
                        new ResultFailureListener(flow, 1));
            }
        } else {
            // Non-collision failures are not retried. They are wrapped as an error resource and
            // stored on the handler.
            this.flow.setResult(Resource.error(e));
        }
    }
}
