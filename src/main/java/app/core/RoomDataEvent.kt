// The room's data event (no file holds it): what one member's canvas tells the others' through the room's data
// channel (RoomEventRepository sends and receives it as ApiEvent; CanvasAction.SendDataEvent, RoomDataMessage).
// Its kinds and fields are RoomEventRepository's; the decompiled Java readers name the same kinds otherwise
// (RoomPresenter: Reaction = Emote, FlyingReaction = Arrow, Pointer = Point, Particles = Drawing, Layer = Element,
// Cursor = Gesture, ElementUpdate = Shape, ElementDelete = Move, ElementTimer = Timer; HeadHandsState: HandEvents.DataEvent
// = Gesture, HandEvents.Hit = Drawing; LayerStateStore: LayerEvents.DataEvent = Element): those files are pointed here.
// app.core.RoomEvent is the groups' event, so RoomEventRepository imports this one under that name.
package app.core

import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.PersistentList
import kotlin.time.Duration

sealed interface RoomDataEvent {
    object Empty : RoomDataEvent

    data class Text(@JvmField val id: String, @JvmField val text: String) : RoomDataEvent

    /** An element's new bounds. */
    data class Shape(@JvmField val id: String, @JvmField val bounds: BpRect) : RoomDataEvent

    /** An element moved to point. */
    data class Move(@JvmField val id: String, @JvmField val point: BpOffset) : RoomDataEvent

    data class Rotation(@JvmField val id: String, @JvmField val arcSeconds: Int) : RoomDataEvent

    /** Where a member points on the board. */
    data class Point(@JvmField val point: BpOffset) : RoomDataEvent

    /** One point of a stroke (LayerStateStore): the artboard drawn on (null: the board), the stroke's index, colour, mode. */
    data class Element(
        @JvmField val id: String?,
        @JvmField val count: Int,
        val color: Color?,
        @JvmField val point: BpOffset,
        @JvmField val mode: Stroke.StrokeMode,
    ) : RoomDataEvent

    /** A member's hand (the joystick) went to point. */
    data class Gesture(@JvmField val point: BpOffset, @JvmField val hand: Hand) : RoomDataEvent {
        enum class Hand { Mitten, Rock, Paper, Scissors, MiddleFinger }
    }

    /** A reaction flying from start to end. */
    data class Arrow(@JvmField val start: BpOffset, @JvmField val end: BpOffset, @JvmField val label: String, @JvmField val filled: Boolean) : RoomDataEvent

    data class Flag(@JvmField val text: String, @JvmField val selected: Boolean) : RoomDataEvent

    data class Elapsed(@JvmField val millis: Long) : RoomDataEvent

    /** A reaction shown at point. */
    data class Emote(@JvmField val point: BpOffset, @JvmField val id: String) : RoomDataEvent

    data class Effect(@JvmField val kind: Kind) : RoomDataEvent {
        enum class Kind { CONFETTI, FAIL_HORN, HANUKKAH_CONFETTI, CHRISTMAS_CONFETTI, NEWYEAR_CONFETTI, LOVE_CONFETTI, UNKNOWN }
    }

    /** A countdown on an element. */
    data class Timer(@JvmField val id: String, @JvmField val bounds: BpRect, val duration: Duration) : RoomDataEvent

    /** Particles over bounds (a burst where two hands meet). */
    data class Drawing(
        @JvmField val size: IntRange?,
        @JvmField val bounds: BpRect,
        @JvmField val colors: PersistentList<Color>?,
        @JvmField val kinds: PersistentList<Kind>?,
        @JvmField val filled: Boolean,
    ) : RoomDataEvent {
        enum class Kind { Star, Square, RoundedSquare, Rect, RoundedRect, Circle, Unknown }
    }
}
