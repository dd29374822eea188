/*
 * Holds the state of a suspending call: a block, the pending argument, the parked caller
 * continuation and the last result. Calling call stores the caller's continuation and argument,
 * then suspends without resuming the caller itself. The caller stays parked until the stored
 * continuation is resumed from elsewhere. As a continuation, this object clears the parked caller
 * and records the result when resumed.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendingCallContinuation<T, R> : SuspendingCall<T, R>(),
    Continuation<R> {

    var block: Function3<SuspendingCall<*, *>, Any?, Continuation<Any?>, Any?>? = null
    var value: Any? = null
    var continuation: Continuation<Any?>? = null
    /**
     * Reads as success(null) until resumeWith has run at least once.
     */
    var result: Result<Any?> = Result.success(null)

    // Parks the caller's continuation together with the argument and always suspends.
    @Suppress("UNCHECKED_CAST")
    override suspend fun call(value: T): R = suspendCoroutineUninterceptedOrReturn { cont ->
        this.continuation = cont as Continuation<Any?>
        this.value = value
        COROUTINE_SUSPENDED
    }

    /**
     * Empty context, so resuming this continuation brings no dispatcher or job with it.
     */
    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<R>) {
        this.continuation = null
        this.result = result
    }
}
