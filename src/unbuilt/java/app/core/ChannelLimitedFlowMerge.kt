/*
 * Merges several flows into one by collecting all of them at once into a single producer channel,
 * built on the kotlinx.coroutines internal ChannelFlow base class. Fusion calls create to rebuild
 * the merge with new settings. collectTo starts one child coroutine per source. produceImpl keeps
 * the base channel setup. Items from different sources interleave in no fixed order.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class ChannelLimitedFlowMerge<T>(
    private val flows: Iterable<Flow<T>>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * This copy keeps the same source flows and takes only the new context, capacity and overflow
     * policy.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> =
        ChannelLimitedFlowMerge(flows, context, capacity, onBufferOverflow)

    // Collects every source flow concurrently into the shared producer channel.
    override suspend fun collectTo(scope: ProducerScope<T>) {
        // All sources share this one collector, so a full channel suspends every sender as the
        // capacity and overflow policy dictate.
        val collector = SendingCollector(scope)
        for (flow in flows) {
            // Children of the producer scope keep the channel open until every source completes,
            // even though collectTo returns right after launching them.
            scope.launch {
                flow.collect(collector)
            }
        }
    }

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        super.produceImpl(scope)
}
