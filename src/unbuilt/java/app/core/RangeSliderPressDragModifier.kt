/*
 * Turns pointer gestures into moves of one of two range slider thumbs. Each gesture picks a thumb,
 * jumps it to the press, then sends horizontal drag deltas through onValueChangeState. The thumb's
 * interaction source gets matching start and finish interactions, and onDragStoppedState is told
 * which thumb was released. Positions are mirrored against trackWidth in right-to-left layouts.
 */
package app.core

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.math.abs

internal class RangeSliderPressDragModifier(
    val isRtl: Boolean,
    val startInteractionSource: MutableInteractionSource,
    val endInteractionSource: MutableInteractionSource,
    val startOffsetState: ValueHolder<Float>,
    val endOffsetState: ValueHolder<Float>,
    val onValueChangeState: ValueHolder<(Boolean, Float) -> Unit>,
    val onDragStoppedState: ValueHolder<(Boolean) -> Unit>,
    val trackWidth: Float,
) {
    suspend fun PointerInputScope.pressDrag() {
        val state = RangeSliderState(
            startInteractionSource,
            endInteractionSource,
            startOffsetState,
            endOffsetState,
            onValueChangeState,
        )
        coroutineScope {
            awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false)
                val interaction = DragInteraction.Start()
                // In RTL, a press at x = 60 on a 300 px track becomes 240.
                var pressPositionPx = if (isRtl) trackWidth - down.position.x else down.position.x
                // Pick the thumb closest to the press; on a tie, decide by which side of the start thumb it lies
                val compare = abs(state.startOffsetState.value - pressPositionPx)
                    .compareTo(abs(state.endOffsetState.value - pressPositionPx))
                // Example: thumbs at 50 and 200 and a press at 90 give distances 40 and 110, so
                // the start thumb is picked; if both thumbs sit at 100, a press at 80 picks the
                // start thumb and one at 120 the end thumb.
                var isStart = if (compare != 0) compare < 0 else startOffsetState.value > pressPositionPx

                val slop = awaitSlop(down.id, down.type)
                if (slop != null) {
                    val touchSlop = if (down.type == PointerType.Mouse) {
                        // A mouse uses a wider slop than touch input.
                        viewConfiguration.touchSlop * MouseSlopMultiplier
                    } else {
                        viewConfiguration.touchSlop
                    }
                    // Both thumbs are under the pointer: let the drag direction choose the thumb
                    if (abs(endOffsetState.value - pressPositionPx) < touchSlop &&
                        abs(startOffsetState.value - pressPositionPx) < touchSlop
                    ) {
                        val direction = slop.second
                        // A negative direction in LTR, or a non-negative one in RTL, picks the
                        // start thumb.
                        isStart = if (isRtl) direction >= 0f else direction < 0f
                        // The movement made while crossing the slop is added, so the thumb keeps
                        // up with the pointer.
                        pressPositionPx += slop.first.positionChange().x
                    }
                }

                // The gap from the chosen thumb to the press is sent as a delta, so the thumb
                // jumps to the press before any drag.
                state.onValueChangeState.value.invoke(
                    isStart,
                    pressPositionPx - (if (isStart) state.startOffsetState else state.endOffsetState).value,
                )
                // The emit runs in a child coroutine, so the gesture loop doesn't wait on the
                // interaction source.
                this@coroutineScope.launch {
                    (if (isStart) state.startInteractionSource else state.endInteractionSource).emit(interaction)
                }

                val finishInteraction = try {
                    val success = horizontalDrag(down.id) {
                        val deltaX = it.positionChange().x
                        // Deltas are negated in RTL, so moving left moves the thumb toward the
                        // end.
                        onValueChangeState.value.invoke(isStart, if (isRtl) -deltaX else deltaX)
                    }
                    // A normal release gives Stop; any other end of the drag gives Cancel.
                    if (success) DragInteraction.Stop(interaction) else DragInteraction.Cancel(interaction)
                } catch (c: CancellationException) {
                    // The Start interaction still gets a closing Cancel if the gesture coroutine
                    // is cancelled.
                    DragInteraction.Cancel(interaction)
                }

                onDragStoppedState.value(isStart)
                this@coroutineScope.launch {
                    (if (isStart) state.startInteractionSource else state.endInteractionSource).emit(finishInteraction)
                }
            }
        }
    }
}
