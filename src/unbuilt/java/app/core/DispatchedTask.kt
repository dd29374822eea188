/*
 * Runs a dispatched coroutine continuation as a ScheduledTask. run() unwraps the
 * DispatchedContinuation from c(), installs its thread context, and reads the state from h(). It
 * then resumes the continuation with the value, with the state's exception, or with the job's
 * cancellation if the job is no longer active. Any throwable escaping this machinery, or thrown
 * while resetting the task context, is reported through handleFatalException rather than
 * propagated.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutinesInternalError

internal abstract class DispatchedTask<in T>(
    @JvmField public var c: Int
) : ScheduledTask() {
    public abstract fun c(): Continuation<T>

    public abstract fun h(): Any?

    public open fun a(state: Any?, cause: CancellationException) {}

    public open fun d(state: Any?): Throwable? =
        (state as? CompletedWithException)?.cause

    @Suppress("UNCHECKED_CAST")
    public open fun <T> f(state: Any?): T =
        state as T

    /**
     * Nothing is reported when both are null. When both are set, the finally exception is attached
     * as suppressed to the main one, and the main one becomes the cause sent to the continuation
     * context's handler.
     */
    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            FlowHelpers.addSuppressed(exception, finallyException)
        }
        val cause = exception ?: finallyException!!
        val reason = CoroutinesInternalError(
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause
        )
        CoroutineExceptions.handle(c().context, reason)
    }

    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = c() as DispatchedContinuation<T>
            val continuation = delegate.e
            val countOrElement = delegate.E
            val context = continuation.context
            val oldValue = ThreadContexts.update(context, countOrElement)
            // An undispatched-completion record is made only when the update actually changed the
            // thread context, so the finally block knows whether it may restore the old value.
            val undispatchedCompletion = if (oldValue !== ThreadContexts.NONE) {
                UndispatchedCompletions.update(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val jobContext = continuation.context
                val state = h()
                val exception = d(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val job = if (exception == null && ResumeModes.isCancellable(c)) jobContext[JobElement.Key] else null
                // For a cancellable resume on an inactive job, a() sees the state first, and the
                // continuation then fails with the job's cancellation cause instead of receiving
                // the state.
                if (job != null && !job.isActive()) {
                    val cause = job.cancellationException()
                    a(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resume(f(state))
                    }
                }
            } finally {
                // The old context is restored unless the undispatched record declines to clear, in
                // which case the thread keeps the context for that completion.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContexts.restore(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            val result = runCatching { taskContext.reset() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
