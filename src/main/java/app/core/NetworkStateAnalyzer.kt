package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

class NetworkStateAnalyzer(
    private val config: RtcConfig,
    scope: CoroutineScope,
    statsCollector: WebRtcStatsCollector
) {
    /**
     * Holds a cumulative bit count (bytes received times 8, or 0 when the byte count is missing)
     * and the sample time in seconds, taken from the microsecond timestamp.
     */
    private data class BitCount(val bits: Long, val time: Double)

    /**
     * Keeps, per stream key, a rolling history of counts. Only keys in the newest sample survive,
     * because the fold maps over the new map, not the previous one.
     */
    private val inboundStats =
        statsCollector.inboundRtpStats
            .map { map -> map.mapValues { BitCount(bits = it.value.data.bytesReceived?.times(8) ?: 0, time = it.value.timestampUs / 1e6) } }
            .runningFold(mapOf<StreamKey, List<BitCount>>()) { previous, next ->
                next.mapValues { currentEntry ->
                    val previousCount = previous.getOrDefault(currentEntry.key, listOf())
                    // The received count went down: start the history over
                    if ((previousCount.lastOrNull()?.bits ?: 0) > currentEntry.value.bits) {
                        listOf(currentEntry.value)
                    } else {
                        (previousCount + currentEntry.value).takeLast(config.stats.inRunningAverageCount)
                    }
                }
            }

    /**
     * Each adjacent pair (older a, newer b) gives kbit/s. For example, 0 bits at 1 s and 200000
     * bits at 2 s give (−200000 / −1) / 1000 = 200. A history of one entry has no pairs, so
     * average() is NaN, no comparison holds, and the result is GOOD.
     */
    val inboundStates = inboundStats
        .map { map ->
            map.mapValues { entry ->
                val averageSpeed = entry.value
                    .windowed(2) { (a, b) -> ((a.bits - b.bits) / (a.time - b.time)) / 1000 }
                    .average()

                val rtcConfig = config

                // TrackKey entries are checked against the video thresholds and CameraKey entries
                // against the audio thresholds.
                when (entry.key) {
                    is TrackKey -> {
                        when {
                            // The critical test comes first, so a speed below both limits reports
                            // CRITICAL.
                            averageSpeed < rtcConfig.stats.inCriticalVideoBitrate -> NetworkState.CRITICAL
                            averageSpeed < rtcConfig.stats.inPoorVideoBitrate -> NetworkState.POOR
                            else -> NetworkState.GOOD
                        }
                    }
                    is CameraKey -> {
                        when {
                            averageSpeed < rtcConfig.stats.inCriticalAudioBitrate -> NetworkState.CRITICAL
                            averageSpeed < rtcConfig.stats.inPoorAudioBitrate -> NetworkState.POOR
                            else -> NetworkState.GOOD
                        }
                    }
                }
            }
        }
        .stateIn(scope, SharingStarted.WhileSubscribed(), mapOf())

    /**
     * Turns each stats sample into one outbound state, which is smoothed later in aggregateState.
     */
    private val sampleState = statsCollector.statsSample
        .map { sample ->
            val statValues = sample.listRtcOutboundRtpStats.map { it.data }

            // The first outbound audio values are named outbound, and the first outbound video
            // values are named candidatePair.
            val outbound = statValues.filterIsInstance<RtcStat.RtcStatValues.AudioValues>().firstOrNull()
            val candidatePair = statValues.filterIsInstance<RtcStat.RtcStatValues.VideoValues>().firstOrNull()

            val selectedIce = sample.listRtcCandidatePairStats
                .map { it.data }
                .firstOrNull { it.nominated == true }

            // Matched by sourceId. A missing source or a different data type gives null through
            // the safe cast.
            val sourceStats =
                sample.listRtcMediaSourceStats.firstOrNull { it.id == (outbound?.sourceId) }?.data as? RtcMediaSourceStats.RtcMediaSourceData.RtcAudioSourceData
            val videoSourceStats =
                sample.listRtcMediaSourceStats.firstOrNull { it.id == (candidatePair?.sourceId) }?.data as? RtcMediaSourceStats.RtcMediaSourceData.RtcVideoSourceData

            val goodOutgoingBitrate = outbound?.targetBitrate ?: 0F
            val highestUsedOutgoingBitrate = selectedIce?.availableOutgoingBitrate?.toFloatOrNull() ?: 0F
            // This is the headroom left after the audio target. For example, 500000 available
            // minus a 32000 target gives 468000. A missing or unparsable value counts as 0.
            val availableOutgoingBitrate = highestUsedOutgoingBitrate - goodOutgoingBitrate

            // Without video values, the fps stays at MAX_VALUE, so the fps tests never fire.
            val outgoingFps = candidatePair?.framesPerSecond ?: Float.MAX_VALUE
            val audioRateAboveZero = (sourceStats?.audioLevel ?: 0f) > 0f
            val videoRateAboveZero = (videoSourceStats?.framesPerSecond ?: 0f) > 0f

            // Order matters. Silence on both sources or no nominated pair gives UNKNOWN before any
            // threshold is checked, and audio only with positive headroom is GOOD.
            when {
                !audioRateAboveZero && !videoRateAboveZero -> NetworkState.UNKNOWN
                selectedIce == null -> NetworkState.UNKNOWN
                !videoRateAboveZero && availableOutgoingBitrate > 0 -> NetworkState.GOOD
                else -> {
                    val rtcConfig = config

                    when {
                        // Either a low bitrate or a low fps is enough to pick that level.
                        availableOutgoingBitrate < rtcConfig.stats.outCriticalVideoBitrate ||
                            outgoingFps < rtcConfig.stats.outCriticalVideoFps -> NetworkState.CRITICAL
                        availableOutgoingBitrate < rtcConfig.stats.outPoorVideoBitrate ||
                            outgoingFps < rtcConfig.stats.outPoorVideoFps -> NetworkState.POOR
                        else -> NetworkState.GOOD
                    }
                }
            }
        }

    /**
     * runningFold first emits its empty seed, so the first state is UNKNOWN. After that it keeps
     * the last outRunningAverageCount states.
     */
    private val aggregateState = sampleState
        .runningFold(listOf<NetworkState>()) { previous, next -> (previous + next).takeLast(config.stats.outRunningAverageCount) }
        .map { list ->
            when {
                list.isEmpty() || list.last() == NetworkState.UNKNOWN -> NetworkState.UNKNOWN
                list.all { it == NetworkState.POOR } -> NetworkState.POOR
                // This reaches only windows with at least one CRITICAL, since all-POOR windows
                // matched above.
                list.all { it == NetworkState.CRITICAL || it == NetworkState.POOR } -> NetworkState.CRITICAL
                // Any other mix, such as GOOD, CRITICAL, CRITICAL, falls through to POOR.
                list.all { it == NetworkState.GOOD || it == NetworkState.UNKNOWN } -> NetworkState.GOOD
                else -> NetworkState.POOR
            }
        }

    /**
     * With WhileSubscribed, the upstream stops when no one collects. A new collector restarts the
     * folds from empty.
     */
    val networkState = aggregateState.stateIn(scope, SharingStarted.WhileSubscribed(), NetworkState.UNKNOWN)
}
