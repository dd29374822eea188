package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** JanusEventHandler's name for the first commit's StreamIdsKt (the camera stream is the user id, the screen stream "screen-" + it). */
object StreamNames {
    @JvmStatic
    fun toStreamId(userId: String, isScreenStream: Boolean): String = StreamIdsKt.toStreamId(userId, isScreenStream)

    /** The user id a stream id belongs to. */
    @JvmStatic
    fun toScreenId(streamId: String): String = StreamIdsKt.toUserId(streamId)
}

/** StreamIdsKt's kotlin stdlib and kotlinx.serialization calls (src/unbuilt's SequenceBuilder.java is a copy of the stdlib's SequencesKt). */
object Util {
    @JvmStatic
    fun range(start: Int, endExclusive: Int): Iterable<Int> = start until endExclusive
}

object SequenceBuilder {
    @JvmStatic
    fun <T> asSequence(iterator: Iterator<T>): Sequence<T> = iterator.asSequence()
}

object TextOps {
    @JvmStatic
    fun withoutPrefix(prefix: String, value: String): String = value.removePrefix(prefix)
}

object JsonPrimitives {
    @JvmStatic
    fun fromString(value: String?) = kotlinx.serialization.json.JsonPrimitive(value)

    @JvmStatic
    fun fromBoolean(value: Boolean?) = kotlinx.serialization.json.JsonPrimitive(value)

    @JvmStatic
    fun fromNumber(value: Number?) = kotlinx.serialization.json.JsonPrimitive(value)
}

/** kotlinx Channel(capacity, onBufferOverflow) as the decompiled callers build it. */
object ChannelFactory {
    @JvmStatic
    fun <E> create(capacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): Channel<E> =
        Channel(capacity, onBufferOverflow ?: BufferOverflow.SUSPEND)
}

object StringChecks {
    @JvmStatic
    fun startsWith(value: String, prefix: String, ignoreCase: Boolean): Boolean = value.startsWith(prefix, ignoreCase)
}

object StringHelper {
    @JvmStatic
    fun take(n: Int, value: String): String = value.take(n)
}

object IterableUtils {
    @JvmStatic
    fun <T> minus(items: Iterable<T>, element: T): List<T> = items.minus(element)
}

/** FeedId's decode and encode. */
object FeedIdFactory : UnaryFunction<String, FeedId> {
    override fun invoke(p1: String) = FeedId(p1)
}

object FeedIdTokenAccessor : PropertyAccessor<FeedId, String> {
    override fun invoke(p1: FeedId): String = p1.token
}

interface PropertyAccessor<P1, R> : (P1) -> R

/** JanusSession's `observer`, handed in by its creator (the WebRTC bridge, in no file); nothing in the build reads it (ScreenCapturer and AudioRouteManager, left out, read capture and audio settings from a type of this name). */
interface CoroutineScopeHolder

/** A data class hashCode step the compiler inlined: (acc + the float's hash) * multiplier. */
object FloatHashUtil {
    @JvmStatic
    fun addFloatHash(value: Float, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}

/** The data classes' inlined hashCode/toString steps (RtcConfig, RemoteMediaTrack). */
object Hashing {
    @JvmStatic
    fun mix(value: Any, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}

object CollectionHash {
    @JvmStatic
    fun mixList(value: List<*>, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}

object TextAppender {
    @JvmStatic
    fun appendPair(sb: StringBuilder, a: String?, label: String?, b: String?, label2: String?) {
        sb.append(a).append(label).append(b).append(label2)
    }

    @JvmStatic
    fun appendAll(sb: StringBuilder, a: String?, label: String?, b: String?, label2: String?) = appendPair(sb, a, label, b, label2)
}

object IntTextFinisher {
    @JvmStatic
    fun appendLast(sb: StringBuilder, value: Int, tail: String?): String = sb.append(value).append(tail).toString()
}

object a10 {
    @JvmStatic
    fun b(head: String?, value: String?, tail: String?): String = "$head$value$tail"
}

/** StreamId's decode and encode. */
object StreamIdFactory : UnaryFunction<String, StreamId> {
    @JvmField
    val FROM_TOKEN = this
    override fun invoke(p1: String) = StreamId(p1)
}

object StreamIdTokenProperty : PropertyAccessor<StreamId, String> {
    @JvmField
    val TOKEN = this
    override fun invoke(p1: StreamId): String = p1.token
}

object MapUtils {
    @JvmStatic
    fun <K, V> getOrThrow(key: K, map: Map<K, V>): V = map.getValue(key)

    /** ColorParser's named colours. */
    @JvmStatic fun <K, V> toMap(vararg entries: Result3<K, V>): Map<K, V> = entries.associate { it.value!! to it.error!! }
}

/** SurfaceRendererRegistry's drawers keep the shaders' default uniforms. */
object DefaultShaderCallbacks : org.webrtc.GlGenericDrawer.ShaderCallbacks

/** kotlin.collections' internal empty singletons as the decompiled Java names them. */
object EmptyMap {
    @JvmField
    val INSTANCE: Map<Nothing, Nothing> = emptyMap()
}

object EmptyList {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}

/** AudioManager's focus calls as AudioRouteManager names them: a call's focus request, asked for and given back. */
object FocusRequestFactory {
    @JvmStatic
    fun newBuilder(): android.media.AudioFocusRequest.Builder =
        android.media.AudioFocusRequest.Builder(android.media.AudioManager.AUDIOFOCUS_GAIN)
}

object FocusRequester {
    @JvmStatic
    fun request(audioManager: android.media.AudioManager, request: android.media.AudioFocusRequest) =
        audioManager.requestAudioFocus(request)
}

object FocusAbandoner {
    @JvmStatic
    fun abandon(audioManager: android.media.AudioManager, request: android.media.AudioFocusRequest) =
        audioManager.abandonAudioFocusRequest(request)
}

/** kotlin.collections' mapCapacity (internal): a LinkedHashMap's capacity for n entries. */
object MapCapacity {
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else expectedSize + expectedSize / 3
}
