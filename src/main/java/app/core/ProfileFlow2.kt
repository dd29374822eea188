package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileFlow2(
    private val upstream: Flow<StatsReport>
) : Flow<List<RtcCandidatePairStats>> {
    override suspend fun collect(collector: FlowCollector<List<RtcCandidatePairStats>>) {
        // Each report is mapped to its candidate pairs in the collector's coroutine, so upstream
        // errors and cancellation pass straight through.
        upstream.collect(collector = ProfileFlowCollector(collector))
    }

    /**
     * FlowCollector that emits a list of RtcCandidatePairStats from a stats report.
     *
     * @property collector the downstream [FlowCollector] that the incoming [StatsReport] is
     *   transformed into and passed to
     */
    private class ProfileFlowCollector<T>(private val collector: FlowCollector<List<RtcCandidatePairStats>>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast holds because upstream is a Flow<StatsReport>.
            val l = (value as StatsReport).candidatePairs
            collector.emit(l)
        }
    }
}
