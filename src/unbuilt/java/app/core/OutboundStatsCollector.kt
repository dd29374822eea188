/*
 * Converts pairs of WebRTC stats snapshots into SessionStats for one media kind and passes each
 * result to the downstream collector. Each value is treated as a list whose first element is the
 * earlier report and whose second is the later one. From each report the entry of the matching
 * audio or video kind is taken, and bitrate comes from the bytesSent difference over the timestamp
 * gap. Video results also carry NACK, FIR and PLI counts and quality-limitation shares. If either
 * report lacks the entry, nothing is emitted.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class OutboundStatsCollector<T>(
    private val downstream: FlowCollector<SessionStats>,
    private val mediaKind: MediaKind,
    private val statsMapper: StatsCalculator,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val stats = value as List<StatsReport>
        val target = when (mediaKind) {
            MediaKind.Audio -> RtcStatKind.AUDIO
            MediaKind.Video -> RtcStatKind.VIDEO
            MediaKind.AudioRemote -> RtcStatKind.AUDIO
            MediaKind.VideoRemote -> RtcStatKind.VIDEO
        }
        // The list needs at least two reports, or this index read throws.
        val prev = stats[0].values.find { it.values.kind == target }
        val now = stats[1].values.find { it.values.kind == target }
        val result = if (prev != null && now != null) {
            val bytesDelta = (now.values.bytesSent ?: 0) - (prev.values.bytesSent ?: 0)
            val bps = bytesDelta * 8
            val bitrate =
                if (bps < 0) 0 else (bps / now.timestamp.minus(prev.timestamp).div(1_000_000.0))
                    .toInt()
            // Whole seconds since the calculator's last recorded timestamp for this kind, or 0
            // when none is recorded.
            val diff = statsMapper.lastTimestamps[mediaKind]
                ?.let { statsMapper.clock.now().durationSince(it).inWholeSeconds } ?: 0L
            when (target) {
                RtcStatKind.VIDEO -> {
                    val v = now.values as RtcStatValues.VideoValues
                    val ql = v.qualityLimitation?.let {
                        StatQuad(
                            it.cpu ?: 0f,
                            it.none ?: 0f,
                            it.bandwidth ?: 0f,
                            it.other ?: 0f,
                        )
                    }
                    SessionStats(
                        mediaKind,
                        diff,
                        bitrate,
                        v.nackCount ?: 0,
                        v.firCount ?: 0,
                        v.pliCount ?: 0,
                        ql,
                    )
                }

                RtcStatKind.AUDIO -> {
                    val a = now.values as RtcStatValues.AudioValues
                    // Audio puts packets lost in the slot that video uses for the NACK count and
                    // leaves the remaining fields null.
                    SessionStats(mediaKind, diff, bitrate, a.packetsLost ?: 0, null, null, null)
                }

                else -> null
            }
        } else {
            null
        }
        result?.let { downstream.emit(it) }
    }
}
