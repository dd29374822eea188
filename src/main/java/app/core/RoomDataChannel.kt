// The room's data channel as RoomEventRepository uses it (no file holds these): the wire form of a room data event
// (ApiEvent; DataChannelMessage calls it DataChannelPayload), the channel itself (Store, DataChannelService) and the unit helpers the
// repository names. The channel is the call's WebRTC data channel (DataChannelService over the room call's DataChannelClient).
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlin.math.roundToInt

/** A channel of T: what is sent goes to the other members, what they send comes out of receive. */
interface Store<T> {
    suspend fun send(value: T)

    fun receive(): Flow<T>
}

/**
 * The room's data channel: the room call's data channels (JanusWebRtcBridge.dataChannelClient), as the first commit's
 * SendMessageContinuation and DecodingFlow read it. A message goes out as JSON on the member's publisher channel once
 * the call is joined (before, DataChannelClient logs the failed send); the channels Janus opens with the other members'
 * data bring theirs in.
 */
class DataChannelService(client: DataChannelClient, val json: Json) : Store<DataChannelMessage> {
    val messageCodec: Json get() = json

    val dataChannel = CallDataChannel(client)

    override suspend fun send(value: DataChannelMessage) {
        SendMessageContinuation(this, value)()
    }

    override fun receive(): Flow<DataChannelMessage> = DecodingFlow(dataChannel.client.pendingMessages.receiveAsFlow(), this)
}

/** DataChannelService's channel: a send's outcome (DataChannelClient logs a failed one). */
class CallDataChannel(val client: DataChannelClient) {
    suspend fun send(message: String): Result<Unit> = client.sendDataChannelMessage(message).map { }
}

/** kotlinx FlowCollector as the data channel's first-commit files name it (SuspendAction, its emit called handle);
 * the first commit's Java SuspendAction is another interface under that name. */
interface SuspendHandler<T> : FlowCollector<T> {
    suspend fun handle(value: T)

    override suspend fun emit(value: T) = handle(value)
}

/** An ARGB colour on the wire. */
@Serializable
data class ArgbColor(val argb: Int)

/** A room data event on the wire (RoomEventRepository maps each RoomDataEvent kind to one of these and back). */
@Serializable
sealed class ApiEvent {
    @Serializable object Empty : ApiEvent()

    @Serializable data class Text(val id: String? = null, val text: String) : ApiEvent()

    @Serializable data class Shape(val id: String? = null, val left: Float, val top: Float, val width: Float, val height: Float) : ApiEvent()

    @Serializable data class Move(val id: String? = null, val x: Float, val y: Float) : ApiEvent()

    @Serializable data class Rotation(val id: String? = null, val degrees: Float) : ApiEvent()

    @Serializable data class Point(val x: Float, val y: Float) : ApiEvent()

    @Serializable data class Element(val text: String? = null, val count: Int, val color: ArgbColor? = null, val x: Float, val y: Float, val mode: Mode) : ApiEvent() {
        enum class Mode { DRAW, ERASE, UNKNOWN }
    }

    @Serializable data class Gesture(val x: Float, val y: Float, val hand: Hand) : ApiEvent() {
        enum class Hand { Mitten, Rock, Paper, Scissors, MiddleFinger }
    }

    @Serializable data class Arrow(val startX: Float, val startY: Float, val endX: Float, val endY: Float, val filled: Boolean, val label: String) : ApiEvent()

    @Serializable data class Mark(val text: String, val flag: String) : ApiEvent()

    @Serializable data class Elapsed(val millis: Long) : ApiEvent()

    @Serializable data class Emote(val x: Float, val y: Float, val text: String) : ApiEvent()

    @Serializable data class Effect(val kind: Kind) : ApiEvent() {
        enum class Kind { CONFETTI, FAIL_HORN, HANUKKAH_CONFETTI, CHRISTMAS_CONFETTI, NEWYEAR_CONFETTI, LOVE_CONFETTI, UNKNOWN }
    }

    @Serializable data class Timer(val data: Data) : ApiEvent() {
        @Serializable data class Data(val id: String, val seconds: Int, val left: Float, val top: Float, val width: Float, val height: Float)
    }

    @Serializable data class Drawing(val data: Data) : ApiEvent() {
        @Serializable data class Data(
            val bounds: List<Float>,
            val size: List<Int>? = null,
            val colors: List<ArgbColor?>? = null,
            val kinds: List<Kind>? = null,
            val filled: Boolean? = null,
        )

        enum class Kind { Star, Square, RoundedSquare, Rect, RoundedRect, Circle, Unknown }
    }
}

fun Stroke.StrokeMode.toApi(): ApiEvent.Element.Mode = ApiEvent.Element.Mode.valueOf(name)

fun ApiEvent.Element.Mode.toDomain(): Stroke.StrokeMode = Stroke.StrokeMode.valueOf(name)

/** A rotation as it goes on the wire (RoomDataEvent.Rotation holds arc seconds). */
fun arcSecondsToDegrees(arcSeconds: Int): Float = arcSeconds / 3600f

fun normalizedArcSeconds(degrees: Int): Int = Math.floorMod(degrees, 360) * 3600

/** A sender id as the log shows it. */
fun String.uid(): String = UserId.describe(this)

/** The timer event's seconds, for the Java readers. */
object RoomDataEvents {
    @JvmStatic fun seconds(timer: RoomDataEvent.Timer): Long = timer.duration.inWholeSeconds

    /** A stroke point's colour as a packed Compose colour, or null. */
    @JvmStatic fun color(element: RoomDataEvent.Element): Long? = element.color?.value?.toLong()

    @JvmStatic
    fun element(id: String?, count: Int, color: Long, point: BpOffset, mode: Stroke.StrokeMode) =
        RoomDataEvent.Element(id, count, androidx.compose.ui.graphics.Color(color.toULong()), point, mode)
}

/** A board point and rectangle by their named parts (RoomEventRepository builds them so; BpOffset and BpRect are Java). */
fun BpPoint(x: Float, y: Float) = BpOffset(x, y)

fun BasisRect(left: Float, top: Float, right: Float, bottom: Float) = BpRect(left, top, right, bottom)
