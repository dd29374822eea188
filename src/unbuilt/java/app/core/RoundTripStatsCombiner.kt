/*
 * Flattens all candidate-pair stat lists into one map from pair id to round-trip time, using 0.0
 * when a time is missing, and emits it once. A repeated id keeps its last value.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class RoundTripStatsCombiner {
    suspend fun combine(
        collector: FlowCollector<Map<String, Double>>,
        flows: Array<List<RtcCandidatePairStats>>,
    ) {
        val list =
            flows.toList().flatten().associate { peerConnection ->
                Pair(
                    peerConnection.data.id,
                    peerConnection.data.roundTripTime ?: 0.0,
                )
            }

        return collector.emit(list)
    }
}
