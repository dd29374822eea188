/*
 * Wraps an upstream flow so that a failure during collection goes to a handler. When
 * FlowHelpers.collectCatching returns a non-null throwable, the handler receives that throwable
 * together with the same collector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow(val upstream: Flow<Any?>, val handler: TripleFunction<FlowCollector<Any?>, Throwable, Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        FlowHelpers.collectCatching(upstream, collector)?.let { throwable ->
            handler.apply(collector, throwable)
        }
    }
}
