/*
 * Combines a list of futures into one future that completes with their results in input order. The
 * constructor pre-fills values with one null slot per input, and remaining starts at the input
 * count. Each input gets a FutureCombinerTask carrying its index, so its result can land in its
 * own slot. Cancelling the combined future also cancels every input. The blocking get() first
 * waits on the inputs, then reads the combined result.
 */
package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureCombiner<V> implements uf7 {
    public List<? extends uf7<? extends V>> futures;

    public final AtomicInteger remaining;

    public final boolean failFast;

    public ArrayList values;

    public final CallbackToFutureAdapter.c combinedFuture;

    public CallbackToFutureAdapter.a<List<V>> completer;

    public FutureCombiner(ArrayList futures, boolean failFast, r53 directExecutor) {
        this.futures = futures;
        this.values = new ArrayList(futures.size());
        this.failFast = failFast;
        this.remaining = new AtomicInteger(futures.size());
        this.combinedFuture = CallbackToFutureAdapter.a(new ListFutureResolver(this));
        // A ClearStateTask runs once the combined future finishes. It is registered before any
        // listener is attached to an input.
        this.b(new ClearStateTask(this), vz0.f());
        if (!this.futures.isEmpty()) {
            for (int index = 0; index < this.futures.size(); index++) {
                this.values.add(null);
            }
            List<? extends uf7<? extends V>> futureList = this.futures;
            for (int i = 0; i < futureList.size(); i++) {
                uf7 future = futureList.get(i);
                future.b(new FutureCombinerTask(this, i, future), directExecutor);
            }
        } else {
            // With no inputs, the combined future is completed at once with an empty list.
            completer.a(new ArrayList<>(values));
        }
    }

    @Override
    public final void b(Runnable runnable, Executor executor) {
        this.combinedFuture.b.b(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        List<? extends uf7<? extends V>> futureList = this.futures;
        if (futureList != null) {
            // Every input is cancelled first, then the combined future.
            for (uf7 future : futureList) {
                future.cancel(mayInterruptIfRunning);
            }
        }
        return this.combinedFuture.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return (List) this.combinedFuture.b.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.combinedFuture.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.combinedFuture.b.isDone();
    }

    @Override
    public final Object get() throws ExecutionException, InterruptedException {
        List<? extends uf7<? extends V>> futureList = this.futures;
        if (futureList != null && !isDone()) {
            Iterator iter = futureList.iterator();

            // Wait for every input; with failFast the first failure stops the waiting.
            outer:
            while (iter.hasNext()) {
                Future currentFuture = (uf7) iter.next();
                // A failed input's get() throws and the input then reports done, so this inner
                // loop ends. Error and InterruptedException are passed through. Any other failure
                // is swallowed: with failFast all waiting stops, and without it waiting moves on
                // to the next input.
                while (!currentFuture.isDone()) {
                    try {
                        currentFuture.get();
                    } catch (Error throwable) {
                        throw throwable;
                    } catch (InterruptedException ex) {
                        throw ex;
                    } catch (Throwable throwable) {
                        if (failFast) {
                            break outer;
                        }
                    }
                }
            }
        }
        // The returned list, or the exception, comes from the combined future alone; the loop
        // above only waits.
        return (List) this.combinedFuture.b.get();
    }
}
