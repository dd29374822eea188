/*
 * Bridges a string callback to a TaskCompletionSource: a value completes the task, and an error
 * fails it.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback implements StringCallbacks.Callback {
    public final TaskCompletionSource $taskSource;

    public TaskResultCallback(TaskCompletionSource taskCompletionSource) {
        this.$taskSource = taskCompletionSource;
    }

    @Override
    public final void onValue(String str) {
        this.$taskSource.setResult(str);
    }

    @Override
    public final void onError(String str) {
        // The error text becomes the message of a plain Exception. A TaskCompletionSource can be
        // completed only once, so a second callback call on the same source is rejected.
        this.$taskSource.setException(new Exception(str));
    }
}
