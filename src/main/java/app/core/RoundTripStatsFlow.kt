/*
 * Maps each upstream StatsReport to its candidate-pair list, emitting exactly one list per report,
 * in upstream order.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RoundTripStatsFlow(private val upstream: Flow<StatsReport>) : Flow<List<RtcCandidatePairStats>> {
    override suspend fun collect(collector: FlowCollector<List<RtcCandidatePairStats>>) {
        upstream.collect { report ->
            collector.emit(report.candidatePairs)
        }
    }
}
