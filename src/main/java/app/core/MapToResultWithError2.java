/*
 * Merges two ResultWithError inputs into one, as a three-argument suspend function whose last
 * argument is the continuation. apply unwraps both inputs, stores fresh wrappers in first and
 * second on a new instance, and runs invokeSuspend on that instance at once. invokeSuspend has no
 * suspension point, so the merged wrapper comes straight back.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "fm.here.base.coroutines.FlowExtensionsKt$mapToResultWithError$2", f = "FlowExtensions.kt", l = {}, m = "invokeSuspend")
public final class MapToResultWithError2 extends SuspendLambda implements TripleFunction<Object, Object, Object, Object> {
    // Filled only by apply on the new instance it creates; invokeSuspend reads first and second
    // without null checks.
    public ResultWithError first;
    public ResultWithError second;

    public MapToResultWithError2(int arity, Continuation continuation3) {
        super(arity, continuation3);
    }

    @Override
    public final Object apply(Object firstArg, Object secondArg, Object continuationArg) {
        Result3 firstResult = ((ResultWithError) firstArg).result;
        Result3 secondResult = ((ResultWithError) secondArg).result;
        Continuation continuation3 = (Continuation) continuationArg;
        // Each call builds its own instance, so one pair of inputs is never mixed with another;
        // the arity of 3 matches the three arguments.
        MapToResultWithError2 continuation = new MapToResultWithError2(3, continuation3);
        continuation.first = new ResultWithError<>(firstResult);
        continuation.second = new ResultWithError<>(secondResult);
        // Passing Unit as the resume value lets throwOnFailure pass, and the body runs to
        // completion.
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result3 firstResult = this.first.result;
        Result3 secondResult = this.second.result;
        // The second result wins when it carries a value; otherwise the first value is kept with the second error.
        ResultWithError candidate = new ResultWithError<>(secondResult);
        Object secondValue = secondResult.value;
        Result3 chosen = null;
        // For first = (A, no error) and second = (null, E), the candidate is dropped and the
        // result is (A, E). If second held value B, second would be returned unchanged. If both
        // values are null, the result is (null, E).
        if (secondValue == null) {
            candidate = null;
        }
        if (candidate != null) {
            chosen = candidate.result;
        }
        if (chosen == null) {
            Object firstValue = firstResult.value;
            chosen = new Result3<>(firstValue, secondResult.error);
        }
        return new ResultWithError<>(chosen);
    }
}
