/*
 * A cold flow that creates a new InboundStreamsCollector on each collection, so every collector
 * gets its own stream of per-key inbound stats maps.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InboundStreamsFlow(private val upstream: Flow<StatsReport>, private val statsSource: WebRtcStatsCollector) :
    Flow<Map<StreamKey, InboundMediaRtpStats>> {

    override suspend fun collect(collector: FlowCollector<Map<StreamKey, InboundMediaRtpStats>>) {
        upstream.collect(
            InboundStreamsCollector(collector, statsSource)
        )
    }
}
