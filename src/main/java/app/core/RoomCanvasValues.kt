// The room canvas's small value types that no file holds, written from their callers (CanvasAction, ChatOverlay,
// RoomDataMessage, RoomPresenter): each is the decompiled value class's box with its toString/equals helpers.
package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A canvas element's id (the board element's document id). */
@Parcelize
data class ElementId(@JvmField val value: String) : Parcelable {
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
        @JvmField val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

        @JvmField val TRANSPARENT: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()

        /** RoomOverlayState's name for it. */
        val Transparent: Long get() = TRANSPARENT

        @JvmStatic fun describe(value: Long): String = androidx.compose.ui.graphics.Color(value.toULong()).toString()
    }

    /** GradientParser's stop colour from its channels (ARGB). */
    object Rgb {
        @JvmStatic fun toArgb(red: Int, green: Int, blue: Int, alpha: Int) = alpha shl 24 or (red shl 16) or (green shl 8) or blue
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

/** What the focus controller tells the room (RoomPresenter's FocusCallbacks): a selection changed, a tap on the
 *  board at a packed screen offset, or an element to focus (an artboard or a player opens focused). */
sealed interface FocusEvent {
    object SelectionChanged : FocusEvent

    data class Tap(@JvmField val offset: Long) : FocusEvent

    data class Focus(@JvmField val elementId: String) : FocusEvent
}

/** The drawing colours: the draw tools' palette (RoomOverlayState) and the stroke colour when a point carries none. */
object ColorPalettes {
    @JvmField val defaultColors: List<ColorValue> = listOf(
        androidx.compose.ui.graphics.Color.White, androidx.compose.ui.graphics.Color(0xFFFF4D4D), androidx.compose.ui.graphics.Color(0xFFFFC83D),
        androidx.compose.ui.graphics.Color(0xFF3DDC84), androidx.compose.ui.graphics.Color(0xFF4D8BFF), androidx.compose.ui.graphics.Color.Black,
    ).map { ColorValue(it.value.toLong()) }

    @JvmField val defaultColor: Long = defaultColors.first().value.toLong()
}

/** What a stroke being drawn tells the room (LayerStateStore.sendEvent): a point, the finished stroke, or a cancel. */
sealed interface LayerAction {
    data class Emit(@JvmField val event: RoomDataEvent.Element) : LayerAction

    data class End(@JvmField val drawId: String, @JvmField val index: Int, @JvmField val stroke: Stroke) : LayerAction

    object Cancel : LayerAction
}

/** The active canvas tool (SelectionToolHandler; the files also call it StateCallback and ToolsState): the chosen
 *  tool, whether one is shown, and a pointer event on the canvas while it is active. */
interface ToolHandler {
    fun reset()

    fun onEvent(event: ToolEvent, density: androidx.compose.ui.unit.Density)

    fun setState(chatOverlay: ChatOverlay?)

    fun getState(): Any?

    fun isVisible(): Boolean
}

/** A pointer on the canvas at a packed screen offset (pixels). */
data class ToolEvent(@JvmField val position: Long)
