/*
 * Runs when one input future of a FutureCombiner finishes. It stores that future's result in the
 * combiner's shared values list at this task's index and counts down the shared remaining counter.
 * When the counter reaches zero, the task passes a copy of all values to combiner.completer.a.
 * Cancellation and exceptions reach the combiner only in fail-fast mode; an Error is passed on in
 * either mode.
 */
package app.core;

import app.core.uf7;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureCombinerTask implements Runnable {
    public final FutureCombiner combiner;
    public final int index;
    public final uf7 future;

    public FutureCombinerTask(FutureCombiner combiner, int index, uf7 future) {
        super();
        this.combiner = combiner;
        this.index = index;
        this.future = future;
    }

    @Override
    public void run() {
        int index = this.index;
        Future input = this.future;
        FutureCombiner combiner = this.combiner;
        AtomicInteger remaining = combiner.remaining;
        ArrayList values = combiner.values;
        // The combiner counts as finished if it is done or its values list is gone; in that case
        // nothing is recorded and the counter is not decremented.
        boolean complete = combiner.isDone() || values == null;
        boolean allMustSucceed = combiner.failFast;
        if(!complete) {
            try {
                ValidationUtils.checkState(input.isDone(), "Tried to set value from future which is not done");
                values.set(index, FutureUtil.getDone(input));
            }
            catch(CancellationException e) {
                if(allMustSucceed) {
                    combiner.cancel(false);
                }
            }
            catch(ExecutionException e) {
                if(allMustSucceed) {
                    combiner.completer.b(e.getCause());
                }
            }
            catch(RuntimeException e) {
                if(allMustSucceed) {
                    combiner.completer.b(e);
                }
            }
            catch(Error e) {
                // Unlike the three cases above, an Error is handed to combiner.completer.b even
                // when failFast is off.
                combiner.completer.b(e);
            }
            finally {
                // The decrement happens on every path, success or failure, so the count still
                // reaches zero when some inputs failed or were cancelled.
                int left = remaining.decrementAndGet();
                ValidationUtils.checkState(left >= 0, "Less than 0 remaining futures");
                if(left == 0) {
                    ArrayList combinedValues = combiner.values;
                    if(combinedValues != null) {
                        combiner.completer.a(new ArrayList<>(combinedValues));
                    } else {
                        ValidationUtils.checkState(combiner.isDone(), null);
                    }
                }
            }
        } else {
            // A combiner that is already finished is accepted only in fail-fast mode, where an
            // earlier failure may have completed it.
            ValidationUtils.checkState(allMustSucceed, "Future was done before all dependencies completed");
        }
    }
}
