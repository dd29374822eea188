/*
 * Tracks one request's id, callback and its started, cancelled, finished and paused flags. cancel
 * works on the AsyncCancellableRequest form, stopping its running task and possibly keeping it as
 * the task being cancelled.
 */
package app.core;

public class CancellableRequest<D> {
    public int id;
    public Callback<D> callback;
    public boolean started;
    public boolean cancelled;
    public boolean finished;
    public boolean paused;

    /**
     * Requires the instance to be an AsyncCancellableRequest. With no current task, it does
     * nothing.
     */
    public final void cancel() {
        AsyncCancellableRequest request = (AsyncCancellableRequest) this;

        if (request.task != null) {
            // A request cancelled before it started is marked paused.
            if (!request.started) {
                request.paused = true;
            }
            // If a cancellation is already in progress, the current task is only dropped; no
            // second cancellation is attempted.
            if (request.cancellingTask != null) {
                request.task.getClass();
                request.task = null;
                return;
            }
            request.task.getClass();
            RequestTask task = request.task;
            // The flag is set first so the task can see the request even when the future cancel
            // below fails.
            task.cancelRequested.set(true);

            // cancel(false) does not interrupt a running thread. The task is kept as
            // cancellingTask only when the future accepted the cancellation.
            if (task.future.cancel(false)) {
                request.cancellingTask = request.task;
            }
            request.task = null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        SafeParcelWriter.appendClassName(sb, this);
        sb.append(" id=");
        sb.append(id);
        sb.append("}");
        return sb.toString();
    }

    public interface Callback<D> {
    }
}
