package app.core;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CredentialCompletionListener implements OnSuccessListener {
    public final TaskCompletionSource completionSource;
    public final Context context;

    public CredentialCompletionListener(TaskCompletionSource completionSource, Context context) {
        this.completionSource = completionSource;
        this.context = context;
    }

    /**
     * result must be a CredentialHolder or the cast throws.
     */
    @Override
    public final void onSuccess(Object result) {
        CredentialHolder credential = (CredentialHolder) result;
        // The task completes before ContextHooks runs. setResult throws if the task was already
        // completed.
        completionSource.setResult(credential);
        ContextHooks.onResult(context);
    }
}
