/*
 * Completion listener for a Play services Task that routes the outcome to the view model. A
 * successful task's result is cast to CredentialHolder and passed with the stored request to
 * onCredentialResult. A failed task has its exception wrapped by ResultFailures.create and passed
 * to onFailure.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final LinkProviderViewModel target;
    public final LinkRequest request;

    public TaskCompleteListener(final LinkProviderViewModel target, final LinkRequest request) {
        this.target = target;
        this.request = request;
    }

    public final void onComplete(final Task handle) {
        final LinkProviderViewModel target = this.target;
        if (handle.isSuccessful()) {
            final CredentialHolder result = (CredentialHolder) handle.getResult();
            target.onCredentialResult(this.request, result);
        } else {
            target.onFailure(ResultFailures.create(handle.getException()));
        }
    }
}
