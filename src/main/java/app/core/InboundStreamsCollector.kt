/*
 * Turns each WebRTC stats report into a map from stream key to inbound RTP stats and emits it
 * downstream. For every track stat, it finds the remote audio or video track whose janusId equals
 * the stat's data id and derives a key from that track's stream id. It then pairs the key with the
 * inbound RTP stat whose trackId equals the track stat's id. A track stat with no match on either
 * side is dropped.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class InboundStreamsCollector(
    private val collector: FlowCollector<Map<StreamKey, InboundMediaRtpStats>>,
    private val statsSource: WebRtcStatsCollector
) : FlowCollector<StatsReport> {
    override suspend fun emit(value: StatsReport) {
        val audioTracks = statsSource.remoteTracks.audioTracks.value.values
        val videoTracks = statsSource.remoteTracks.remoteTracks.value.values
        // Both track maps are read for their current value on every emit, so each report is
        // matched only against the tracks known at that moment.
        val remoteTracks = audioTracks + videoTracks

        collector.emit(
            value.listRtcMediaStreamTrackStats.mapNotNull { media ->
                val remoteTrack = remoteTracks.find { it.janusId == media.data.id } ?: return@mapNotNull null

                // Stream ids starting with "screen-" pick a different key type than all other ids,
                // and the user id comes from the same stream id in both branches.
                val key = when (remoteTrack) {
                    // toStreamSource() (StreamIdsKt.toAudioStream): a screen's sound or a member's mic.
                    is RemoteMediaTrack.AudioRemoteMediaTrack -> StreamIdsKt.toUserId(remoteTrack.streamId).let { id ->
                        if (remoteTrack.streamId.startsWith("screen-")) CameraKey.BackCameraKey(id) else CameraKey.FrontCameraKey(id)
                    }
                    else -> { // RemoteMediaTrack.VideoRemoteMediaTrack
                        val id = StreamIdsKt.toUserId(remoteTrack.streamId)
                        when {
                            remoteTrack.streamId.startsWith("screen-") -> TrackKey.VideoTrackKey(id)
                            else -> TrackKey.AudioTrackKey(id)
                        }
                    }
                }

                val inbound = value.listRtcInboundRtpStats.find { it.data.trackId == media.id } ?: return@mapNotNull null

                // If two track stats produce equal keys, toMap keeps the pair that comes last.
                key to inbound
            }.toMap()
        )
    }
}
