// The room canvas's small value types that no file holds, written from their callers (CanvasAction, ChatOverlay,
// RoomDataMessage, RoomPresenter): each is the decompiled value class's box with its toString/equals helpers.
package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An emoji reaction's text; describe is its value class's toString. */
object Emoji {
    @JvmStatic fun describe(value: String?): String = "Emoji(value=$value)"
}

/** A canvas element's id (the board element's document id). */
data class ElementId(@JvmField val value: String) {
    override fun toString(): String = describe(value)

    companion object {
        @JvmStatic fun describe(value: String?): String = "ElementId(value=$value)"
    }
}

/** A packed Compose colour (Color.value as a long). */
data class ColorValue(@JvmField val value: Long) {
    override fun toString(): String = describe(value)

    companion object {
        /** Color.Unspecified's packed value. */
        @JvmField val UNSPECIFIED: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

        @JvmStatic fun describe(value: Long): String = androidx.compose.ui.graphics.Color(value.toULong()).toString()
    }
}

/** Equality and hash of a packed unsigned long (a colour). */
object UnsignedLong {
    @JvmStatic fun equal(first: Long, second: Long): Boolean = first == second

    @JvmStatic fun hash(value: Long): Int = value.hashCode()
}

/** A distance on the board, in board points. */
object Distance {
    @JvmStatic fun equal(first: Float, second: Float): Boolean = first.compareTo(second) == 0

    @JvmStatic fun describe(value: Float): String = "Distance(value=$value)"
}

/** The decor the decor sheet hands back (RoomDecorSheet's result): its category and the photo to place. */
@Parcelize
data class DecorResult(val category: Analytics.ItemCategory, val url: String) : Parcelable
