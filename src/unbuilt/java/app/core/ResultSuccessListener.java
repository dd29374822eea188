/*
 * Completes a task source when a credential lookup succeeds, and then runs the follow-up callbacks
 * for the stored context.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultSuccessListener implements OnSuccessListener {
    public final Context appContext;
    public final TaskCompletionSource taskSource;

    public ResultSuccessListener(TaskCompletionSource taskCompletionSource, Context context) {
        this.taskSource = taskCompletionSource;
        this.appContext = context;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result of another type throws ClassCastException here, so the task stays incomplete
        // and the callback does not run.
        CredentialHolder result = (CredentialHolder) obj;
        this.taskSource.setResult(result);
        SuccessCallbacks.afterSuccess(this.appContext);
    }
}
