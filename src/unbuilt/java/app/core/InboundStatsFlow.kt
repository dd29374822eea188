/*
 * Collector that turns each emitted map of per-stream inbound RTP stats into per-user snapshots
 * and forwards them to the wrapped collector.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class InboundStatsFlow(
    private val collector: FlowCollector<Map<UserId, InboundStatsSnapshot>>,
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val streams = value as Map<StreamKeyWire, InboundMediaRtpStats>

        // Entries are grouped by user id, and within each user the first audio and the first video
        // entry are used; a missing kind contributes zeros.
        collector.emit(
            streams.map { (stream, stats) ->
                UserId(stream.userId) to stats
            }
                .groupBy { it.first }
                .mapValues { it.value.map { it.second } }
                .mapValues { (_, users) ->
                    val audioStats = users.find { it.data.kind == MediaKind2.AUDIO }
                    val videoStats = users.find { it.data.kind == MediaKind2.VIDEO }
                    val videoData = videoStats?.data as? VideoInboundMediaStatsData

                    // Byte counts are narrowed to Int, and the average decode time is the total
                    // decode time divided by frames decoded, so 2.0 over 40 frames gives 0.05.
                    InboundStatsSnapshot(
                        audioNackRequests = audioStats?.data?.nackCount ?: 0,
                        videoNackRequests = videoStats?.data?.nackCount ?: 0,
                        audioBytesReceived = audioStats?.data?.bytesReceived?.toInt() ?: 0,
                        videoBytesReceived = videoStats?.data?.bytesReceived?.toInt() ?: 0,
                        firSent = videoData?.firCount ?: 0,
                        pliSent = videoData?.pliCount ?: 0,
                        // Stays 0 when no decoded frame count is reported
                        averageVideoDecodeTime = videoData?.framesDecoded?.takeIf { it.toInt() != 0 }?.let { frames ->
                            (videoData.totalDecodeTime ?: 0.0f) / frames.toInt()
                        } ?: 0.0f
                    )
                }
        )
    }
}
