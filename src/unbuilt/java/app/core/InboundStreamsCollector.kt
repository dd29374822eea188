package app.core

import kotlinx.coroutines.flow.FlowCollector

class InboundStreamsCollector(
    private val collector: FlowCollector<Map<StreamKey, InboundMediaRtpStats>>,
    private val statsSource: WebRtcStatsCollector
) : FlowCollector<StatsReport> {
    override suspend fun emit(value: StatsReport) {
        // Remote tracks are read again for every report, so each map reflects the tracks known at
        // that moment.
        val audioTracks = statsSource.remoteTracks.audioTracks.value.values
        val videoTracks = statsSource.remoteTracks.videoTracks.value.values
        val remoteTracks = audioTracks + videoTracks

        // A map is emitted for every report, even an empty one when nothing matches; duplicate
        // keys keep the last pair.
        collector.emit(
            value.mediaTrackStats.mapNotNull { media ->
                val remoteTrack = remoteTracks.find { it.janusId == media.data.streamId } ?: return@mapNotNull null

                val key = when (remoteTrack) {
                    is AudioRemoteMediaTrack -> remoteTrack.streamId.toStreamSource()
                    is VideoRemoteMediaTrack -> {
                        val id = remoteTrack.streamId.toScreenId()
                        when {
                            remoteTrack.streamId.startsWith("screen-") -> VideoTrackKey(id)
                            else -> AudioTrackKey(id)
                        }
                    }
                }

                // Entries are also dropped when no inbound stat shares the media stat's id.
                val inbound = value.inboundStats.find { it.data.id == media.id } ?: return@mapNotNull null

                key to inbound
            }.toMap()
        )
    }
}
