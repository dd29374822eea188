package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** Stream ids of a member: the camera stream is the user id, the screen stream "screen-" + it (StreamIdsKt's rule). */
object StreamNames {
    @JvmStatic
    fun toStreamId(userId: String, isScreenStream: Boolean): String = if (isScreenStream) "screen-$userId" else userId

    /** The user id a stream id belongs to. */
    @JvmStatic
    fun toScreenId(streamId: String): String = streamId.removePrefix("screen-")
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
