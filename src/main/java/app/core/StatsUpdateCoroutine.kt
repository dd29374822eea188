/*
 * Polls WebRTC statistics for one peer connection without end and turns each raw report into a
 * typed StatsReport sent to a producer channel. Each pass builds a callback, asks the connection
 * picked by the publisher's ordinal for its stats, then waits the configured interval. The
 * callback decodes every entry by its type, sorts the results into the report's per-type lists,
 * and sends the report. statsCollector supplies the JSON decoder, the peer connection client and
 * the interval.
 */
package app.core

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import org.json.JSONObject
import org.webrtc.RTCStatsReport

/**
 * The loop has no exit condition, so the function ends only by cancellation, which the delay call
 * observes.
 */
internal suspend fun statsUpdateCoroutine(
    collector: ProducerScope<StatsReport>,
    statsCollector: WebRtcStatsCollector,
    publisher: StatsPublisher,
){
    while (true){
        // Runs when WebRTC invokes the getStats callback, outside this coroutine, so it sends with
        // trySendBlocking, which does not suspend and blocks that thread while the channel is
        // full. Example: one codec entry and two inbound-rtp entries give listRtcCodecStats of
        // size 1 and listRtcInboundRtpStats of size 2, every other list is empty, and
        // listRtcPeerConnectionStats is null because that field takes only the first
        // peer-connection entry.
        val handlerWebRtcStatsList: (RTCStatsReport) -> Unit = {
                rtcStatsReport ->
                val listRtcStats = rtcStatsReport.statsMap.values.map{
                    // The type string picks the branch below, and as a when expression it must
                    // cover every RtcStatsType value. Each branch decodes the members map, passed
                    // through JSONObject, with that type's serializer, and keeps the id and the
                    // timestamp in microseconds.
                    val rtcStatsType = statsCollector.json.decodeValue(it.type, RtcStatsType.serializer())
                    when(rtcStatsType){
                        RtcStatsType.CODEC -> {
                            RtcCodecStats( id = it.id, timestamp = it.timestampUs, data = statsCollector.json.decodeFromJsonElement(RtcCodecStats.RtcCodecStatsData.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        RtcStatsType.TRANSPORT -> {
                            RtcTransportStats(id = it.id, timestamp = it.timestampUs, data = statsCollector.json.decodeFromJsonElement(RtcTransportStats.RtcTransportStatsData.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        RtcStatsType.PEER_CONNECTION -> {
                            RtcPeerConnectionStats(id = it.id, timestamp = it.timestampUs, data = statsCollector.json.decodeFromJsonElement(RtcPeerConnectionStats.RtcPeerConnectionStatsData.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        RtcStatsType.STREAM -> {
                            RtcStreamStats(id = it.id, timestamp = it.timestampUs, data = statsCollector.json.decodeFromJsonElement(RtcStreamStats.RtcStreamStatsData.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        RtcStatsType.DATA_CHANNEL -> {
                            RtcDataChannelStats(it.id, it.timestampUs, statsCollector.json.decodeFromJsonElement(RtcDataChannelStats.RtcDataChannelStatsData.Companion.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        RtcStatsType.TRACK -> {
                            // Track entries use an RtcStatsSerializer built from the data class
                            // instead of a generated serializer.
                            RtcMediaStreamTrackStats(it.id, it.timestampUs, statsCollector.json.decodeFromJsonElement(RtcStatsSerializer(RtcMediaStreamTrackStats.StatsData::class),JSONObject(it.members).toJsonElement()))
                        }
                        RtcStatsType.MEDIA_SOURCE -> {
                            RtcMediaSourceStats(it.id, it.timestampUs, statsCollector.json.decodeFromJsonElement(RtcMediaSourceStats.RtcMediaSourceData.Companion.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        RtcStatsType.OUTBOUND_RTP -> {
                            // Outbound RTP entries become RtcStat, so the report's outbound list
                            // is the RtcStat filter.
                            RtcStat(id = it.id, timestamp = it.timestampUs, data = statsCollector.json.decodeFromJsonElement(RtcStat.RtcStatValues.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        RtcStatsType.INBOUND_RTP -> {
                            InboundMediaRtpStats(it.id, it.timestampUs, statsCollector.json.decodeFromJsonElement(InboundMediaRtpStats.InboundMediaStatsData.Companion.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        RtcStatsType.REMOTE_OUTBOUND_RTP -> {
                            // Remote outbound and remote inbound share RemoteRtpStatsData but use
                            // different wrapper classes, which keeps them in separate lists.
                            RemoteOutboundRtpStats(id = it.id, timestamp = it.timestampUs, data = statsCollector.json.decodeFromJsonElement(RemoteRtpStatsData.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        RtcStatsType.REMOTE_INBOUND_RTP -> {
                            RemoteInboundRtpMediaStats(it.id, it.timestampUs, statsCollector.json.decodeFromJsonElement(RemoteRtpStatsData.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        RtcStatsType.CANDIDATE_PAIR-> {
                            RtcCandidatePairStats(it.id, it.timestampUs, statsCollector.json.decodeFromJsonElement(RtcCandidatePairStats.RtcCandidatePairStatsData.Companion.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        RtcStatsType.CERTIFICATE -> {
                            RtcCertificateStats(it.id, it.timestampUs, statsCollector.json.decodeFromJsonElement(RtcCertificateStats.RtcCertificateStatsData.Companion.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        // Local and remote candidates both become RtcIceCandidateStats, so the
                        // report holds them in one list.
                        RtcStatsType.LOCAL_CANDIDATE -> {
                            RtcIceCandidateStats(it.id, it.timestampUs, statsCollector.json.decodeFromJsonElement(RtcIceCandidateStats.RtcIceCandidateStatsData.Companion.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        RtcStatsType.REMOTE_CANDIDATE -> {
                            RtcIceCandidateStats(it.id, it.timestampUs, statsCollector.json.decodeFromJsonElement(RtcIceCandidateStats.RtcIceCandidateStatsData.Companion.serializer(),JSONObject(it.members).toJsonElement()))
                        }
                        // Unknown types skip decoding and keep the raw members map as data.
                        RtcStatsType.UNKNOWN -> {
                            RtcUnknownStats(id = it.id, timestamp = it.timestampUs, data = it.members)
                        }
                    }
                }
                val report =                         StatsReport(
                    timestamp = rtcStatsReport.timestampUs,
                    listRtcMediaStreamTrackStats = listRtcStats.filterIsInstance<RtcMediaStreamTrackStats>(),
                    listRtcInboundRtpStats = listRtcStats.filterIsInstance<InboundMediaRtpStats>(),
                    listRtcOutboundRtpStats = listRtcStats.filterIsInstance<RtcStat>(),
                    listRtcMediaSourceStats = listRtcStats.filterIsInstance<RtcMediaSourceStats>(),
                    listRtcRemoteInboundRtpMediaStats = listRtcStats.filterIsInstance<RemoteInboundRtpMediaStats>(),
                    listRtcDataChannelStats = listRtcStats.filterIsInstance<RtcDataChannelStats>(),
                    listRtcTransportStats = listRtcStats.filterIsInstance<RtcTransportStats>(),
                    listRtcCandidatePairStats = listRtcStats.filterIsInstance<RtcCandidatePairStats>(),
                    listRtcPeerConnectionStats = listRtcStats.filterIsInstance<RtcPeerConnectionStats>().firstOrNull(),
                    listRtcRemoteOutboundRtpStats = listRtcStats.filterIsInstance<RemoteOutboundRtpStats>(),
                    listRtcCertificateStats = listRtcStats.filterIsInstance<RtcCertificateStats>(),
                    listRtcCodecStats = listRtcStats.filterIsInstance<RtcCodecStats>(),
                    listRtcIceCandidateStats = listRtcStats.filterIsInstance<RtcIceCandidateStats>(),
                    listRtcStreamStats = listRtcStats.filterIsInstance<RtcStreamStats>()
                )
                collector.trySendBlocking(report)
            }
        val peerConnectionClient = statsCollector.peerConnectionClient
        // Each publisher reads the stats of its own peer connection.
        when (publisher.ordinal) {
            // Ordinals 0, 1 and 2 pick the publisher, subscriber and screen connections. Any other
            // ordinal, or a null connection, yields no report in that pass, but the loop still
            // waits and tries again.
            0 -> peerConnectionClient.publisherPeerConnection?.getStats { handlerWebRtcStatsList(it) }
            1 -> peerConnectionClient.subscriberPeerConnection?.getStats { handlerWebRtcStatsList(it) }
            2 -> peerConnectionClient.screenPeerConnection?.getStats { handlerWebRtcStatsList(it) }
        }
        // getStats returns before its callback fires, so the interval counts from the request and
        // not from delivery.
        delay(statsCollector.config.interval)
    }
}
