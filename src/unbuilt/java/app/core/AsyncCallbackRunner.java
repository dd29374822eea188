package app.core;

import android.os.Handler;

import java.util.concurrent.Callable;

// Runs a task and posts its result to a callback on the handler.
public final class AsyncCallbackRunner<T>
            implements Runnable {
    /**
     * All three fields must be set before run, because none of them is checked.
     */
    public Callable<T> task;
    public Handler handler;
    public ValueConsumer<T> callback;

    @Override
    public final void run() {
        final var task = this.task;
        Object value;
        try {
            // Only an Exception becomes null; an Error propagates and nothing is posted.
            value = task.call();
        } catch (final Exception ignored) {
            // a failed task delivers null
            value = null;
        }
        final var runnable = new CallbackDispatcher2(callback, value);
        // The callback runs later on the handler's thread, not on the thread that called run.
        handler.post(runnable);
    }
}
