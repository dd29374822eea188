@file:JvmName("BoardUnits")

package app.core

import fm.here.api.features.board.data.BoardElementTypes
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// The board's unit helpers that the decompiled board files reach through R8-merged classes (SharedUtils,
// ValidationUtils: tree files whose other members are library copies), and the library statics they name under
// invented holders (ListHelpers, StringParsing, Durations).

/** A stored rotation (degrees as text) in whole degrees, normalized as an Angle: 0 when absent, unparsable or beyond ±596523. */
fun parseDimensionInt(text: String?): Int {
    val degrees = text?.toFloatOrNull()?.takeIf { it in -596523f..596523f } ?: return 0
    return Angle.normalize(degrees.roundToInt())
}

fun BpOffset.toFloatList(): List<Float> = listOf(x, y)

fun FloatSize.toFloatList(): List<Float> = listOf(width, height)

/** A size as board units (BoardElementRepository reaches it through BasisPoints' creator, its companion). */
fun android.os.Parcelable.Creator<BasisPoints>.toFloatList(size: FloatSize): List<Float> = size.toFloatList()

/** A rotation in whole degrees as the update stores it. */
val Int.degrees: Float get() = toFloat()


object ListHelpers {
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
}

object StringParsing {
    @JvmStatic
    fun toFloatOrNull(text: String): Float? = text.toFloatOrNull()
}

object Durations {
    /** The duration in milliseconds (TimedRange keeps it so). */
    @JvmStatic
    fun toDuration(value: Int, unit: DurationUnit): Long = value.toDuration(unit).inWholeMilliseconds
}

object MoodMapper {
    @JvmStatic
    fun toMood(dto: BoardElementTypes.MoodDto): Mood = Mood(dto.text ?: "", null)
}

/** A bounds rect's corner as BoardElementRepository reads it (x, y = left, top). */
val androidx.compose.ui.geometry.Rect.x: Float get() = left
val androidx.compose.ui.geometry.Rect.y: Float get() = top

/** A room id or element id as the logs print it. */
fun String.formatRoomId(): String = RoomId.format(this)
fun String.formatBoardElement(): String = BoardElementId.describeToken(this)

// R8 outlines the room's value classes call for their equals/hashCode/toString (as StringFormat2 is one).
object FloatHashes {
    /** One data-class hash step over a float: (hash + bits(value)) * multiplier. */
    @JvmStatic
    fun combine(value: Float, hash: Int, multiplier: Int): Int = (hash + value.toBits()) * multiplier
}

object BuilderAppends {
    @JvmStatic
    fun append(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a).append(b).append(c).append(d)
    }
}

object TextFinisher {
    @JvmStatic
    fun finish(builder: StringBuilder, a: String, b: String, c: String, d: String): String =
        builder.append(a).append(b).append(c).append(d).toString()
}
