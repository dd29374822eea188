/*
 * Suspend block that merges the previous and the latest ResultWithError. If the latest result has
 * a non-null value, it is kept as is. Otherwise a new Result3 is built from the previous value and
 * the latest downloaded component. apply creates a fresh block for each pair, stores both inputs
 * and runs invokeSuspend directly.
 */
package app.core;

import app.core.hj2;
import app.core.n9a;
import app.core.or2;
import app.core.vqd;
import app.core.wwc;

@or2(
   c = "fm.here.base.coroutines.FlowExtensionsKt$mapToResultWithError$2",
   f = "FlowExtensions.kt",
   l = {},
   m = "invokeSuspend"
)
public final class MapToResultWithError extends wwc implements TripleFunction {
    // Set by apply before invokeSuspend runs; invokeSuspend reads both without null checks.
    public ResultWithError previous;
    public ResultWithError latest;

    public MapToResultWithError(int arity, Continuation3 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        hj2 suspended = hj2.COROUTINE_SUSPENDED;
        n9a.b(result);
        Result3 fallback = this.previous.result;
        Result3 current = this.latest.result;
        // wrapped is cleared only when the latest value is null, so a non-null value makes merged
        // equal current.
        ResultWithError wrapped = new ResultWithError<>(current);
        Object currentValue = current.value;
        Result3 merged = null;
        if (currentValue == null) {
            wrapped = null;
        }

        if (wrapped != null) {
            merged = wrapped.result;
        }

        // Fall back to the previous value while keeping the latest second component.
        if (merged == null) {
            Object fallbackValue = fallback.value;
            // Example: previous value A, latest value null with downloaded d, gives Result3(A, d).
            // If the previous value is also null, the value stays null.
            merged = new Result3<>(fallbackValue, current.downloaded);
        }

        return new ResultWithError<>(merged);
    }

    @Override
    public final Object apply(Object first, Object second, Object continuation) {
        Result3 previousResult = ((ResultWithError) first).result;
        Result3 latestResult = ((ResultWithError) second).result;
        Continuation3 completion = (Continuation3) continuation;
        // Arity 3 matches apply's two inputs plus the continuation.
        MapToResultWithError block = new MapToResultWithError(3, completion);
        block.previous = new ResultWithError<>(previousResult);
        block.latest = new ResultWithError<>(latestResult);
        // No step in invokeSuspend suspends, so the merged ResultWithError is returned directly.
        return block.invokeSuspend(vqd.a);
    }
}
