/*
 * Queues every submitted task and passes tasks, each wrapped in a TaskRunner, to the delegate
 * executor only while the fair semaphore, created with concurrency permits, has a permit to take.
 * execute enqueues and then drains, and draining takes one permit per task handed off.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public final class ConcurrencyLimitingExecutor implements Executor {
    public final Executor delegate;
    public final Semaphore semaphore;
    public final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue();

    public ConcurrencyLimitingExecutor(int concurrency, Executor executor) {
        // Zero or negative concurrency would leave the semaphore with no permit to take, so no
        // task could ever be handed off.
        if (!(concurrency > 0)) {
            throw new IllegalArgumentException("concurrency must be positive.");
        }
        this.delegate = executor;
        this.semaphore = new Semaphore(concurrency, true);
    }

    public final void drainTasks() {
        Semaphore semaphore;
        while (true) {
            semaphore = this.semaphore;
            if (!semaphore.tryAcquire()) {
                return;
            }
            Runnable runnableElement = tasks.poll();
            // A permit taken when the queue turns out empty is given back by the release below; a
            // failed tryAcquire returns without holding one.
            if (runnableElement == null) {
                break;
            } else {
                this.delegate.execute(new TaskRunner(4, this, runnableElement));
            }
        }
        semaphore.release();
    }

    @Override
    public final void execute(Runnable runnable) {
        this.tasks.offer(runnable);
        drainTasks();
    }
}
