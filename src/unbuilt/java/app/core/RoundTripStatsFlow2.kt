/*
 * Maps a flow of stats reports to their candidate-pair lists, one emission per report in source
 * order, re-collecting the source for every collector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoundTripStatsFlow(
    val source: Flow<StatsReport>
) : Flow<List<RtcCandidatePairStats>> {
    override suspend fun collect(collector: FlowCollector<List<RtcCandidatePairStats>>) {
        source.collect {
            collector.emit(it.candidatePairs)
        }
    }
}
