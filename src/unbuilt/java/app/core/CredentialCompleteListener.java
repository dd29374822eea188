/*
 * Completion listener that hands the outcome of a credential task to the continuation it holds. A
 * success passes the credential on. A resolvable error with status code 6 is posted as an error
 * resource that wraps a PendingIntentRequiredException with code 101. Any other ApiException calls
 * onFailure.
 */
package app.core;

import com.firebase.ui.auth.data.model.PendingIntentRequiredException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CredentialCompleteListener implements OnCompleteListener<LegacyHolder> {
    public final Continuation2 target;

    public CredentialCompleteListener(Continuation2 continuation2) {
        this.target = continuation2;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<LegacyHolder> task) {
        final Continuation2 continuation2 = this.target;
        // getClass is called only so that a missing continuation fails at once with a
        // NullPointerException.
        continuation2.getClass();
        try {
            LegacyHolder result = task.getResult(ApiException.class);
            continuation2.onCredential(((CredentialResult) result.target).getCredential());
        } catch (ResolvableApiException e) {
            // Only status code 6 is posted as a resolvable error. A resolvable exception with any
            // other status is handled like a plain failure.
            if (e.getStatusCode() == 6) {
                continuation2.postResult(Resource.error(new PendingIntentRequiredException(101, e.getStatus().c)));
            } else {
                continuation2.onFailure();
            }
        } catch (ApiException unused) {
            continuation2.onFailure();
        }
    }
}
