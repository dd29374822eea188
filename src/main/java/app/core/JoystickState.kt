// The room overlay's joystick (emoji and hand-emote buttons) that no file holds, written from its callers
// (JoystickToolIndicatorNode, the overlay's JoystickIndicatorElement, EmojiButtonKt).
package app.core

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import kotlin.math.atan2
import kotlin.math.sqrt

/** A joystick's stick: held (isActive, after the long-press timeout), dragged (isSticking) and its offset. */
class JoystickState {
    @JvmField val isActive = mutableStateOf(false)
    @JvmField val isSticking = mutableStateOf(false)
    @JvmField val offset = mutableStateOf(DpOffset.Zero)

    /** EmojiButtonKt's read of the offset. */
    @JvmField val offsetState = offset

    /** Moves the stick by [delta], kept within [MAX_RADIUS] of its centre. */
    fun zOffset(delta: DpOffset) {
        isSticking.value = true
        val moved = offset.value + delta
        val length = sqrt(moved.x.value * moved.x.value + moved.y.value * moved.y.value)
        offset.value = if (length <= MAX_RADIUS) moved else DpOffset((moved.x.value * MAX_RADIUS / length).dp, (moved.y.value * MAX_RADIUS / length).dp)
    }

    /** The stick's direction in arc seconds (Angle), 0 pointing right, clockwise on screen. */
    fun getAngle(): Int {
        val value = offset.value
        val degrees = Math.toDegrees(atan2(value.y.value, value.x.value).toDouble())
        return Angle.normalize((degrees * 3600).toInt())
    }

    companion object {
        const val MAX_RADIUS = 48f
    }
}

/** A pointer movement in px as the joystick's DpOffset. */
fun computeOffset(offset: Offset, scope: AwaitPointerEventScope): DpOffset = with(scope) { DpOffset(offset.x.toDp(), offset.y.toDp()) }

/** Color(0): the indicator's ring colour before one is given. */
val Color.Companion.Zero: Color get() = Color(0UL)

/** Draws its content moved with the stick, and while held a ring in [brush]. */
class JoystickIndicatorNode(state: JoystickState, private val brush: Brush) : Modifier.Node(), DrawModifierNode {
    var state: JoystickState = state
        set(value) { field = value; invalidateDraw() }

    override fun ContentDrawScope.draw() {
        val stick = state.offset.value
        if (state.isActive.value) drawOutline(CircleShape.createOutline(size, layoutDirection, this), brush, style = Stroke(2.dp.toPx()))
        translate(stick.x.toPx(), stick.y.toPx()) { this@draw.drawContent() }
    }
}

/** Restarts the pointer handler so it reads the node's new callbacks (JoystickToolIndicatorElement.update). */
fun androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode.invalidate() = resetPointerInputHandler()
