// The room's data event (no file holds it): what one member's canvas tells the others' canvases through the room's
// data channel (CanvasAction.SendDataEvent, RoomDataMessage). Written from its readers: RoomPresenter.handleDataMessage
// (element updates, timers, reactions, cursors, strokes, particles, pointers, flying reactions), HeadHandsState
// (head/hand moves and hits), LayerStateStore (strokes). The decompiled files call it RoomEvent, HandEvents and
// LayerEvents; app.core.RoomEvent is the groups' event, so it stands here under its presenter's name.
package app.core

import kotlinx.collections.immutable.ImmutableList

sealed interface RoomDataEvent {
    /** An element's stored fields changed: the receivers read it again. */
    data class ElementUpdate(@JvmField val elementId: String) : RoomDataEvent

    data class ElementDelete(@JvmField val elementId: String) : RoomDataEvent

    /** A countdown on an element, in seconds (0 until 15 days). */
    data class ElementTimer(@JvmField val elementId: String, @JvmField val seconds: Int) : RoomDataEvent

    data class Reaction(@JvmField val reaction: String, @JvmField val position: BpOffset) : RoomDataEvent

    data class FlyingReaction(
        @JvmField val reaction: String,
        @JvmField val emphasized: Boolean,
        @JvmField val position: BpOffset,
        @JvmField val destination: BpOffset,
    ) : RoomDataEvent

    /** Where a member points on the board. */
    data class Pointer(@JvmField val position: BpOffset) : RoomDataEvent

    /** One point of a stroke being drawn (LayerStateStore). */
    data class Layer(
        @JvmField val drawId: String?,
        @JvmField val index: Int,
        @JvmField val color: ColorValue,
        @JvmField val position: BpOffset,
        @JvmField val mode: Stroke.StrokeMode,
    ) : RoomDataEvent

    data class Particles(
        @JvmField val area: BpRect,
        @JvmField val shapes: List<Shape>?,
        @JvmField val burst: Boolean,
        @JvmField val count: IntRange?,
        @JvmField val colors: ImmutableList<ColorValue>?,
    ) : RoomDataEvent {
        enum class Shape { Star, Square, RoundedSquare, Rect, RoundedRect, Circle, Unknown }
    }

    /** A member's head or hand moved to endPosition (the joystick). */
    data class HeadHand(@JvmField val endPosition: BpOffset, @JvmField val handType: Type) : RoomDataEvent {
        enum class Type { Mitten, Rock, Paper, Scissors, MiddleFinger }
    }

    /** A hand touched another member's hand inside bounds. */
    data class Hit(
        @JvmField val userId: String?,
        @JvmField val bounds: BpRect,
        @JvmField val position: BpOffset?,
        @JvmField val emoji: String?,
        @JvmField val exhausted: Boolean,
    ) : RoomDataEvent
}
