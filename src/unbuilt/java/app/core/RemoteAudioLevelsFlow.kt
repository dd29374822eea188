/*
 * Each tick of the upstream flow makes a fresh snapshot of every remote stream's audio level and
 * emits it keyed by element. The upstream value itself is ignored and only sets the timing.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoteAudioLevelsFlow(
    private val upstream: Flow<Unit>,
    private val remoteStreams: StreamController,
) : Flow<Map<ElementKey, Float>> {
    override suspend fun collect(collector: FlowCollector<Map<ElementKey, Float>>) {
        upstream.collect { value ->
            // Remote media streams keyed by stream id
            val remoteAudioTracks = remoteStreams.remoteMediaStreamManager.streams.value

            // Collect audio levels from all remote media tracks
            val audioLevels =
                remoteAudioTracks.mapValues { (streamId, remoteAudioSource) ->
                    try {
                        // A failure to read one stream is logged and becomes 0f, so a single bad
                        // stream does not stop the whole map from being emitted.
                        val audioLevel = remoteAudioSource.source.getAudioLevel()
                        audioLevel
                    } catch (e: Throwable) {
                        Logger2.tag("RemoteMediaStreamManager")
                        Logger2.log("Failed to get audio level for $streamId: ${e.message}")
                        0f
                    }
                }

            // Stream ids are turned into element keys through their token's screen id; if two
            // streams map to the same key, the later entry overwrites the earlier one.
            val elementIds =
                audioLevels.mapKeys { (streamId, _) ->
                    ElementKey(streamId.token.toScreenId())
                }

            collector.emit(elementIds)
        }
    }
}
