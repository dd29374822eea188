/*
 * Turns a connection flow into a Unit flow by casting each source value to MediaUploader.Connected
 * and emitting Unit downstream.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatFlowMapper(
    private val source: ConnectedFilterFlow
) : Flow<Unit> {

    class ChatFlowCollector(
        private val collector: FlowCollector<Unit>
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // The cast's result is discarded, so it only requires each value to be Connected; any
            // other value, including null, throws ClassCastException.
            value as MediaUploader.Connected
            collector.emit(Unit)
        }
    }

    override suspend fun collect(collector: FlowCollector<Unit>) {
        val item = ChatFlowCollector(collector)
        source.collect(item)
    }
}
