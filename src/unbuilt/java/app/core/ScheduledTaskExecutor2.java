package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * One daemon thread runs tasks one at a time in submission order and never keeps the JVM alive.
 */
public final class ScheduledTaskExecutor2 implements TaskExecutor {
    public final ScheduledExecutorService executor;

    public ScheduledTaskExecutor2() {
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
        executor = service;
    }

    @Override
    public final void shutdownAndAwait(long timeoutMillis) {
        // Locking on the executor makes the check and the shutdown atomic against other callers of
        // shutdownAndAwait or isShutdown. schedule and submit take no lock.
        synchronized (executor) {
            if (!executor.isShutdown()) {
                executor.shutdown();
                try {
                    // Waits up to timeoutMillis for queued tasks, then interrupts running ones
                    // with shutdownNow.
                    if (!executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) {
                        executor.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    executor.shutdownNow();
                    // Restores the interrupt flag that awaitTermination cleared.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final Future<?> schedule(Runnable runnable, long delayMillis) {
        return executor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isShutdown() {
        synchronized (executor) {
            return executor.isShutdown();
        }
    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        return executor.submit(runnable);
    }

    public static final class DaemonThreadFactory implements ThreadFactory {
        public int count;

        @Override
        public final Thread newThread(Runnable runnable) {
            // Each new thread gets the next counter value in its name.
            Thread thread = new Thread(runnable, "SentryExecutorServiceThreadFactory-" + count++);
            thread.setDaemon(true);
            return thread;
        }
    }
}
