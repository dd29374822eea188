/*
 * Completion listener that chains a continuation onto a task. On completion it runs the
 * continuation on the stored ContinuationTask and passes the outcome on to a TaskCompletionSource.
 * A continuation that throws fails the source at once. One that returns a task has that task's
 * success and failure relayed to the source, and its cancellation to the cancellation token
 * source.
 */
package app.core;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ContinuationListener implements OnCompleteListener {
    public final ContinuationTask task;
    public final Continuation continuation;
    public final TaskCompletionSource completionSource;
    public final CancellationTokenSource cancellationSource;

    @Override
    public final void onComplete(Task task) {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        Task then;
        try {
            then = (Task) this.continuation.then(this.task);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped, so the source fails with its cause when
            // that cause is an Exception, and with the wrapper itself otherwise.
            if (e.getCause() instanceof Exception) {
                taskCompletionSource.setException((Exception) e.getCause());
                return;
            }
            taskCompletionSource.setException(e);
            return;
        } catch (Exception e2) {
            taskCompletionSource.setException(e2);
            return;
        }
        // If the source has already been completed, the returned task is not observed at all.
        if (!taskCompletionSource.getTask().isComplete()) {
            // A continuation that returns null fails the source with a NullPointerException
            // instead of leaving it pending.
            if (then == null) {
                taskCompletionSource.setException(new NullPointerException("Continuation returned null"));
            } else {
                // Forward the continuation task's outcome to the completion source
                then.addOnSuccessListener(new TaskSuccessRelay(taskCompletionSource, 1));
                then.addOnFailureListener(new TaskFailureRelay(taskCompletionSource, 1));
                CancellationTokenSource cancellationTokenSource = this.cancellationSource;
                // Cancelling the returned task cancels the token source and does not fail the
                // completion source.
                then.addOnCanceledListener(cancellationTokenSource::cancel);
            }
        }
    }

    public ContinuationListener(ContinuationTask continuationTask, Continuation continuation, TaskCompletionSource taskCompletionSource, CancellationTokenSource cancellationTokenSource) {
        this.task = continuationTask;
        this.continuation = continuation;
        this.completionSource = taskCompletionSource;
        this.cancellationSource = cancellationTokenSource;
    }
}
