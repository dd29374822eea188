/*
 * Starts a set of coroutines in the caller's scope that all write into the shared `manager.state`,
 * plus one coroutine that saves that state through `manager.hooks`. One coroutine decodes the
 * session log source and replaces the whole state value. Four track-stat coroutines merge bucket
 * entries into the camera, mic, screenshare and screenshare audio fields. One coroutine rebuilds
 * the per-stream stats, and another folds combined round-trip times into a histogram. `start`
 * returns only the saving coroutine's job, so callers must cancel the scope to stop the rest.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit

/**
 * Starts session logging for the given session. It returns the [Job] of the
 * coroutine that saves the session log.
 */
class StartSessionLogging (
    manager: SessionLogManager,
    private val sessionId: String,
    private val userId: String
) {
    private val manager: SessionLogManager = manager

    /**
     * Launches the eight coroutines in order and returns the last one; cancelling the returned
     * `Job` leaves its seven siblings running.
     */
    fun start(scope: CoroutineScope): Job {
        // Taken once before any launch, so every saved log measures `elapsed` from this same start
        // point.
        val timestamp: Timestamp = manager.context.now()

        // Each value from the mapped session log flow is assigned as the entire state, not merged
        // with the stats fields.
        scope.launch {
            FileStreamCodec.create(SessionLogSource(manager.hooks, sessionId, userId))
                .collect(
                    SessionLogMapFlow(
                        SessionLogFlow { logState ->
                            manager.state.value = logState
                        },
                        sessionId,
                        userId
                    )
                )
        }

        // Camera and mic both read the media source; they differ only in the `TrackKind` passed
        // and the state field that receives the entries.
        scope.launch {
            ViewPreloader.chunkedFlow(manager.options.source.media).collect(
                TrackStatsCollector(
                    FlowCollector { entry ->
                        manager.state.value = manager.state.value.copy(
                            cameraStats = manager.addBucketEntry(manager.state.value.cameraStats, entry)
                        )
                    },
                    TrackKind.VIDEO,
                    manager.options
                )
            )
        }

        scope.launch {
            ViewPreloader.chunkedFlow(manager.options.source.media).collect(
                TrackStatsCollector(
                    FlowCollector { entry ->
                        manager.state.value = manager.state.value.copy(
                            micStats = manager.addBucketEntry(manager.state.value.micStats, entry)
                        )
                    },
                    TrackKind.AUDIO,
                    manager.options
                )
            )
        }

        // Same pattern as the media pair, reading the screenshare source for the screenshare video
        // and audio fields.
        scope.launch {
            ViewPreloader.chunkedFlow(manager.options.source.screenshare).collect(
                TrackStatsCollector(
                    FlowCollector { entry ->
                        manager.state.value = manager.state.value.copy(
                            screenshareStats = manager.addBucketEntry(manager.state.value.screenshareStats, entry)
                        )
                    },
                    TrackKind.SCREENSHARE,
                    manager.options
                )
            )
        }

        scope.launch {
            ViewPreloader.chunkedFlow(manager.options.source.screenshare).collect(
                TrackStatsCollector(
                    FlowCollector { entry ->
                        manager.state.value = manager.state.value.copy(
                            screenshareMic = manager.addBucketEntry(manager.state.value.screenshareMic, entry)
                        )
                    },
                    TrackKind.SCREENSHARE_AUDIO,
                    manager.options
                )
            )
        }

        scope.launch {
            val source = manager.options.source
            source.histogram.collect(
                StreamMapping.Collector(
                    StreamStatsCollector(
                        FlowCollector { crossingDataMap ->
                            manager.state.value = manager.state.value.copy(streams = crossingDataMap.mapValues { entry ->
                                val crossingData: CrossingCalculator.Res = entry.value
                                // The stream map is rebuilt by `mapValues` over the incoming map,
                                // so stream keys absent from this emission are dropped from state.
                                val existing: SessionStreamStats? =
                                    manager.state.value.streams?.get(entry.key)
                                // The audio/video flags and drift histogram are carried over from
                                // the existing record, while the remaining numeric fields take the
                                // latest crossing data.
                                val histogram: Map<String, Int> = existing?.frameDecodeTimeHistogram ?: emptyMap()
                                // Frame decode times are counted in buckets of 0.2, keyed by the bucket's upper bound
                                val bucketIndex: Int = ((crossingData.frameDecodeTime / 0.2).toInt()) + 1
                                // For a decode time of 0.45, 0.45 / 0.2 = 2.25 truncates to 2,
                                // giving index 3 and key "0.6000000000000001", because the key is
                                // the double's string form. A value of exactly 0.4 also lands in
                                // index 3.
                                val bucketKey: String = (0.2 * bucketIndex).toString()
                                val newCount: Int = (histogram[bucketKey] ?: 0) + 1

                                SessionStreamStats(
                                    isAudioOn = existing?.isAudioOn,
                                    isVideoOn = existing?.isVideoOn,
                                    jitter = crossingData.jitter,
                                    packetsLost = crossingData.packetsLost,
                                    fecPerSecond = crossingData.fecPerSecond,
                                    minimumDelayMs = crossingData.minimumDelayMs,
                                    avDriftHistogram = existing?.avDriftHistogram,
                                    frameDecodeTimeHistogram = histogram + (bucketKey to newCount)
                                )
                            })
                        }
                    ),
                    source
                )
            )
        }

        scope.launch {
            // `combine` emits only after all three round-trip flows have produced a value. It then
            // re-emits whenever any one of them changes.
            combine(
                flows = arrayOf(
                    MediaRoundTripFlow(manager.options.source.media),
                    ScreenshareRoundTripFlow(manager.options.source.screenshare),
                    StreamRoundTripFlow(manager.options.source.histogram)
                )
            ) { latest ->
                latest.reduce { merged, next -> merged + next }
            }.collect {
                val currentState = manager.state.value
                val existing = currentState.roundTripTimesHistogram ?: emptyMap()
                val newBucketsMap: MutableMap<String, Int> = mutableMapOf()
                it.values.forEach { item ->
                    val bucketIndex: Int = ((item.toDouble() / 0.2).toInt()) + 1
                    val bucketKey: String = (0.2 * bucketIndex).toString()
                    // Counts start from the stored histogram and accumulate within this emission.
                    // For example, a stored "0.2" count of 4 plus values 0.1 and 0.15 gives 5,
                    // then 6.
                    val newCount: Int = (newBucketsMap[bucketKey] ?: existing[bucketKey] ?: 0) + 1
                    newBucketsMap[bucketKey] = newCount
                }
                // `existing + newBucketsMap` keeps untouched buckets and replaces the counts of
                // updated ones.
                manager.state.value = currentState.copy(roundTripTimesHistogram = existing + newBucketsMap)
            }
        }

        val job = scope.launch {
            ViewPreloader.throttleFlow(manager.state, SessionLogManager.DEFAULT_TIMEOUT).collect {
                // Each saved copy gets the current epoch millis. A separate `now()` call gives the
                // whole seconds elapsed since `timestamp`.
                val dateTime: Timestamp = manager.context.now()

                manager.hooks.saveLog(
                    sessionId,
                    userId,
                    it.copy(
                        timestamp = dateTime.toEpochMillis(),
                        elapsed = manager.context.now().durationSince(timestamp).toLong(DurationUnit.SECONDS)
                    )
                )
            }
        }
        return job
    }
}
