package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream value to an inner flow, as used by flatMapConcat. */
class FlatMapConcatFlow(
    private val transform: SharedFlowMapper,
    private val upstream: DecodingFlow,
) : Flow<Flow<Any?>> {
    /**
     * Each upstream value yields one inner flow, emitted uncollected and in upstream order.
     */
    override suspend fun collect(collector: FlowCollector<Flow<Any?>>) {
        upstream.collect(FlatMapConcatCollector(transform, collector))
    }
}
