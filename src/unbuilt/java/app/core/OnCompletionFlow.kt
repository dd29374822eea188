/*
 * Collects upstream into the given collector, then invokes completionAction once: with the cause
 * on failure, before that failure is rethrown, or with null on normal completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.ThrowingCollector

class OnCompletionFlow<T>(private val upstream: Flow<T>, private val completionAction: ComposableTriple<FlowCollector<T>, Throwable?, Any?>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // On failure the action gets a collector that rethrows the cause on any emit
            ThrowingCollector(e).invokeSafely(completionAction, e)
            throw e
        }
        // On success the action may emit further values through a SafeCollector bound to the
        // current coroutine context. That collector is released afterwards, even if the action
        // throws.
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            completionAction.apply(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
