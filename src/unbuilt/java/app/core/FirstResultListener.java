/*
 * Routes task results so that the first one completes a shared TaskCompletionSource, and each
 * later one is wrapped in an OwnerResultTask for the owner and run on the executor.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FirstResultListener implements ResultListener {
    public final TaskOwner owner;
    public final AtomicBoolean firstResultDelivered;
    public final TaskCompletionSource firstResult;
    public final Executor2 executor;

    public FirstResultListener(TaskOwner taskOwner, AtomicBoolean atomicBoolean, TaskCompletionSource taskCompletionSource, Executor2 executor2) {
        this.owner = taskOwner;
        this.firstResultDelivered = atomicBoolean;
        this.firstResult = taskCompletionSource;
        this.executor = executor2;
    }

    @Override // app.core.ResultListener
    public final void onResult(Object obj) {
        TaskResult taskResult = (TaskResult) obj;
        TaskOwner owner = this.owner;
        owner.getClass();
        // compareAndSet lets only one call, even across threads, claim the first-result slot. The
        // flag is passed in, so whoever created this listener can share it with other code.
        if (this.firstResultDelivered.compareAndSet(false, true)) {
            TaskCompletionSource<TaskResult> taskCompletionSource = this.firstResult;
            // Fails if the completion source was already completed by other code, before setResult
            // can be called on a finished task.
            MiscHelpers.checkArgument(!taskCompletionSource.getTask().isComplete(), "Already fulfilled first user task");
            taskCompletionSource.setResult(taskResult);
            return;
        }
        OwnerResultTask ownerResultTask = new OwnerResultTask(2, owner, taskResult);
        this.executor.execute(ownerResultTask);
    }
}
