package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runnable that passes any exception thrown by {@link #execute()} to {@link #onFailure(Exception)},
 * which sets it on the task source when there is one.
 */
public abstract class TaskRunnable3 implements Runnable {
    private final TaskCompletionSource taskSource;

    public TaskRunnable3() {
        // Without a source, onFailure drops the exception unless a subclass overrides it.
        this.taskSource = null;
    }

    public TaskRunnable3(final TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    public void onFailure(final Exception exception) {
        if (taskSource != null)
            taskSource.trySetException(exception);
    }

    public abstract void execute();

    public final TaskCompletionSource getTaskSource() {
        return taskSource;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception exception) {
            onFailure(exception);
        }
    }
}
