package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class FlatMapLatestContinuation(private val source: ImmutableMap<*, ChatEntry>) {
    suspend fun collect(collector: FlowCollector<Any>) {
        // Combines the message flows of every chat entry into the collector.
        val flows = source.values.map { ChatMessagesFlow(it.messagesState, it) }.toList().toTypedArray()
        // Checks for cancellation first, so a cancelled collector throws before any message flows
        // are combined.
        collector.ensureActive()
        TypeHelper.runSuspending(ResultArrayFactory(flows), ResultTransform(3, null), collector, flows)
    }
}
