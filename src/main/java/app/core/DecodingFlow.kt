/*
 * Wraps a string flow so that collecting it decodes each string through DecodingCollector and
 * emits only messages that decoded.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.core.SuspendHandler as SuspendAction

class DecodingFlow(
    private val upstream: Flow<String>,
    private val service: DataChannelService
) : Flow<DataChannelMessage> {
    override suspend fun collect(collector: FlowCollector<DataChannelMessage>) {
        // DecodingCollector forwards only non-null messages, so this !! does not throw.
        val forward = DecodingCollector(object : SuspendAction<DataChannelMessage?> { override suspend fun handle(value: DataChannelMessage?) = collector.emit(value!!) }, service)
        upstream.collect(forward)
    }
}
