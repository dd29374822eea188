/*
 * When run, passes the owner's target, the stored callback and the stored time to the owner's
 * dispatcher in one call.
 */
package app.core;

public final class ScheduledTask implements TaskExecutor.Task {
    public final TaskService owner;
    public final TaskCallback callback;
    public final long timeMillis;

    public ScheduledTask(TaskService owner, TaskCallback callback, long timeMillis) {
        this.owner = owner;
        this.callback = callback;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        this.owner.dispatcher.dispatch(this.owner.target, this.callback, this.timeMillis);
    }
}
