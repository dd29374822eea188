/*
 * Collects upstream with collectLatest and runs the transform on each value, writing into a
 * ChannelSendingCollector built from the given scope. A new value therefore cancels the transform
 * that is still running for the previous one.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

class TransformLatestCollector(
    private val upstream: Flow<Any?>,
    private val transform: suspend (FlowCollector<Any?>, Any?) -> Unit
) {
    class TransformLatestInner(
        private val transform: suspend (FlowCollector<Any?>, Any?) -> Unit,
        private val collector: ChannelSendingCollector<Any?>
    ) {
        suspend operator fun invoke(it: Any?) {
            transform(collector, it)
        }
    }

    suspend fun run(scope: Dispatcher) {
        val collector = ChannelSendingCollector<Any?>(scope)
        // Every transform in a single run call shares the same collector.
        upstream.collectLatest(TransformLatestInner(transform, collector)::invoke)
    }
}
