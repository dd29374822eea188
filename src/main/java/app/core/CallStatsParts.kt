// The call's stats names no file holds, from their callers: StatsUpdateCoroutine's report types and RtcStatsType,
// WebRtcStatsCollector (NetworkStateAnalyzer's and InboundStreamsFlow's source), NetworkState, and the analyzer's
// events as RoomWebRtcPresenter reads them (its `roomEvents.qualityEvents` / `mediaEvents`).
package app.core

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONObject

/** A stats entry's "type" (WebRTC's RTCStatsType names); a type not listed decodes as UNKNOWN. */
@Serializable(with = RtcStatsTypeSerializer::class)
enum class RtcStatsType(val serialName: String) {
    CODEC("codec"),
    TRANSPORT("transport"),
    PEER_CONNECTION("peer-connection"),
    STREAM("stream"),
    DATA_CHANNEL("data-channel"),
    TRACK("track"),
    MEDIA_SOURCE("media-source"),
    OUTBOUND_RTP("outbound-rtp"),
    INBOUND_RTP("inbound-rtp"),
    REMOTE_OUTBOUND_RTP("remote-outbound-rtp"),
    REMOTE_INBOUND_RTP("remote-inbound-rtp"),
    CANDIDATE_PAIR("candidate-pair"),
    CERTIFICATE("certificate"),
    LOCAL_CANDIDATE("local-candidate"),
    REMOTE_CANDIDATE("remote-candidate"),
    UNKNOWN("unknown"),
}

object RtcStatsTypeSerializer : KSerializer<RtcStatsType> {
    override val descriptor = PrimitiveSerialDescriptor("RtcStatsType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): RtcStatsType =
        decoder.decodeString().let { name -> RtcStatsType.entries.firstOrNull { it.serialName == name } ?: RtcStatsType.UNKNOWN }

    override fun serialize(encoder: Encoder, value: RtcStatsType) = encoder.encodeString(value.serialName)
}

/** Decodes a plain [value] (a JSON string) with [serializer]. */
fun <T> Json.decodeValue(value: String, serializer: KSerializer<T>): T = decodeFromJsonElement(serializer, JsonPrimitive(value))

/** One getStats answer of one peer connection, its entries by type. */
data class StatsReport(
    val timestamp: Double,
    val listRtcMediaStreamTrackStats: List<RtcMediaStreamTrackStats>,
    val listRtcInboundRtpStats: List<InboundMediaRtpStats>,
    val listRtcOutboundRtpStats: List<RtcStat>,
    val listRtcMediaSourceStats: List<RtcMediaSourceStats>,
    val listRtcRemoteInboundRtpMediaStats: List<RemoteInboundRtpMediaStats>,
    val listRtcDataChannelStats: List<RtcDataChannelStats>,
    val listRtcTransportStats: List<RtcTransportStats>,
    val listRtcCandidatePairStats: List<RtcCandidatePairStats>,
    val listRtcPeerConnectionStats: RtcPeerConnectionStats?,
    val listRtcRemoteOutboundRtpStats: List<RemoteOutboundRtpStats>,
    val listRtcCertificateStats: List<RtcCertificateStats>,
    val listRtcCodecStats: List<RtcCodecStats>,
    val listRtcIceCandidateStats: List<RtcIceCandidateStats>,
    val listRtcStreamStats: List<RtcStreamStats>,
)

/** An outbound RTP stream's stats (the audio or video sent). */
data class RtcStat(val id: String, val timestamp: Double, val data: RtcStatValues) {
    @Serializable(with = RtcStatValuesSerializer::class)
    sealed class RtcStatValues {
        @Serializable
        data class AudioValues(
            @SerialName("mediaSourceId") val sourceId: String? = null,
            val targetBitrate: Float? = null,
            val bytesSent: Long? = null,
        ) : RtcStatValues()

        @Serializable
        data class VideoValues(
            @SerialName("mediaSourceId") val sourceId: String? = null,
            val framesPerSecond: Float? = null,
            val bytesSent: Long? = null,
        ) : RtcStatValues()
    }
}

/** Decodes an outbound stream's stats as audio or video by its "kind" (as RtcMediaSourceDataSerializer does). */
object RtcStatValuesSerializer : JsonContentPolymorphicSerializer<RtcStat.RtcStatValues>(RtcStat.RtcStatValues::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<RtcStat.RtcStatValues> =
        when (element.jsonObject.getValue("kind").jsonPrimitive.content) {
            "audio" -> RtcStat.RtcStatValues.AudioValues.serializer()
            "video" -> RtcStat.RtcStatValues.VideoValues.serializer()
            else -> error("Unexpected outbound-rtp kind")
        }
}

data class RtcCodecStats(val id: String, val timestamp: Double, val data: RtcCodecStatsData) {
    @Serializable
    class RtcCodecStatsData
}

data class RtcTransportStats(val id: String, val timestamp: Double, val data: RtcTransportStatsData) {
    @Serializable
    class RtcTransportStatsData
}

data class RtcPeerConnectionStats(val id: String, val timestamp: Double, val data: RtcPeerConnectionStatsData) {
    @Serializable
    class RtcPeerConnectionStatsData
}

data class RtcStreamStats(val id: String, val timestamp: Double, val data: RtcStreamStatsData) {
    @Serializable
    class RtcStreamStatsData
}

data class RtcUnknownStats(val id: String, val timestamp: Double, val data: Map<String, Any>)

/** A remote end's report on an RTP stream (remote-inbound-rtp / remote-outbound-rtp). */
@Serializable
class RemoteRtpStatsData

data class RemoteOutboundRtpStats(val id: String, val timestamp: Double, val data: RemoteRtpStatsData)

fun JSONObject.toJsonElement(): JsonElement = toJsonElement(this)

/** The stats polling interval: RtcConfig keeps it as a Duration's raw long (nanoseconds or milliseconds, shifted). */
val RtcConfig.interval: Duration
    get() = if (statsUpdateInterval and 1L == 0L) (statsUpdateInterval shr 1).nanoseconds else (statsUpdateInterval shr 1).milliseconds

/**
 * The call's peer connections' stats: the publisher's reports (statsSample) and the subscriber's inbound streams by the
 * member stream they carry (inboundRtpStats); each collection polls getStats every config.interval.
 */
class WebRtcStatsCollector(
    val config: RtcConfig,
    val peerConnectionClient: PeerConnectionClient,
    val remoteTracks: RendererRegistry,
) {
    val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    private fun reports(publisher: StatsPublisher): Flow<StatsReport> =
        channelFlow { statsUpdateCoroutine(this, this@WebRtcStatsCollector, publisher) }

    val statsSample: Flow<StatsReport> = reports(StatsPublisher.PUBLISHER)

    val inboundRtpStats: Flow<Map<StreamKey, InboundMediaRtpStats>> = InboundStreamsFlow(reports(StatsPublisher.SUBSCRIBER), this)
}

enum class NetworkState { CRITICAL, POOR, GOOD, UNKNOWN }

/** A member's connection quality as their received streams rate it. */
data class QualityUpdate(val userId: UserId, val quality: ConnectionQuality)

/** A request to turn the own camera on or off. */
data class MediaEvent(val cameraRequested: Boolean)

/** Each received stream's rating as its member's quality (streams with no rating yet are left out). */
val NetworkStateAnalyzer.qualityEvents: Flow<QualityUpdate>
    get() = inboundStates.transform { states ->
        states.forEach { (key, state) ->
            if (state != NetworkState.UNKNOWN) emit(QualityUpdate(UserId(key.id), ConnectionQuality.valueOf(state.name)))
        }
    }

/** A critical own uplink turns the camera off (the first RoomWebRtcPresenter's rule for a CRITICAL own quality). */
val NetworkStateAnalyzer.mediaEvents: Flow<MediaEvent>
    get() = networkState.filter { it == NetworkState.CRITICAL }.map { MediaEvent(cameraRequested = false) }

/** The call's own published stream a session log entry is about (BucketStatsBuilder's order: the source's ordinal). */
@Serializable
enum class PublisherSource {
    @SerialName("video") VIDEO,
    @SerialName("audio") AUDIO,
    @SerialName("screenshare") SCREENSHARE,
    @SerialName("screenshare_audio") SCREENSHARE_AUDIO;

    object SerializerHolder {
        @JvmField
        val SERIALIZER = serializer()
    }
}

/** A sent stream's kind as SessionStats names it (its MediaKind), in BucketStatsBuilder's order: camera, mic, screen, screen sound. */
enum class SessionMediaKind { Video, Audio, VideoRemote, AudioRemote }

/** The quality limitation's durations (OutboundStatsCollector: cpu, none, bandwidth, other). */
data class StatQuad(@JvmField val first: Float, @JvmField val second: Float, @JvmField val third: Float, @JvmField val fourth: Float)

/** BucketStatsBuilder's hooks: none of its callers in the build calls a member. */
class StatsHooks
