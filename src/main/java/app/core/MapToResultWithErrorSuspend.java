/*
 * Merges two result-with-error values into one: when the second result carries a value the whole
 * second result is used, otherwise the first result's value is paired with the second result's
 * error. apply unwraps both arguments, stores them on a fresh instance and runs invokeSuspend at
 * once, so the body finishes without suspending.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c="fm.here.base.coroutines.FlowExtensionsKt$mapToResultWithError$2", f="FlowExtensions.kt", l={}, m="invokeSuspend")
public final class MapToResultWithErrorSuspend extends SuspendLambda implements TripleFunction<Object, Object, Object, Object> {
    public ResultWithError input;
    public ResultWithError fallback;

    @Override  // kotlin.coroutines.jvm.internal.a
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure; apply passes Unit.INSTANCE,
        // which is not a failure, so this only matters for other callers.
        ResultKt.throwOnFailure(result);
        Result3 first = this.input.result;
        Result3 second = this.fallback.result;
        ResultWithError secondWrapper = new ResultWithError<>(second);
        Object secondValue = second.value;
        Result3 merged = null;
        // The second result is used only when it carries a value
        if (secondValue == null) {
            secondWrapper = null;
        }
        if (secondWrapper != null) {
            merged = secondWrapper.result;
        }
        // Example: first holds value A, second holds no value and error E, so the result is (A,
        // E); if second held value B, the second result is returned unchanged, error and all.
        if (merged == null) {
            Object firstValue = first.value;
            merged = new Result3<>(firstValue, second.error);
        }
        return new ResultWithError<>(merged);
    }

    @Override
    public final Object apply(Object firstArg, Object secondArg, Object continuationArg) {
        Result3 first = ((ResultWithError) firstArg).result;
        Result3 second = ((ResultWithError) secondArg).result;
        Continuation continuation = (Continuation) continuationArg;
        // Arity 3 covers the two inputs plus the continuation; a new instance per call keeps the
        // stored inputs from leaking between calls.
        MapToResultWithErrorSuspend lambda = new MapToResultWithErrorSuspend(3, continuation);
        lambda.input = new ResultWithError<>(first);
        lambda.fallback = new ResultWithError<>(second);
        // Runs the body at once and returns its result, with Unit.INSTANCE standing in for the resumed
        // value.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public MapToResultWithErrorSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }
}
