/*
 * Result callback that, on each a call, wraps the stored callback and the status in an
 * ExecutorTask built with 2 and submits it through executor.execute.
 */
package app.core;

import java.util.concurrent.ExecutorService;

public final class ExecutorListener implements ResultCallback {
    public final ExecutorService executor;
    public final edd.b callback;

    public ExecutorListener(ExecutorService executor, edd.b callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void a(TokenHolder status) {
        ExecutorTask executorTask = new ExecutorTask(2, this.callback, status);
        this.executor.execute(executorTask);
    }
}
