/*
 * Turns a finger press on a joystick indicator into a tap, a held repeat, or a drag that moves the
 * stick. One pointer-input node, delegated to by this node, handles each gesture: it consumes the
 * down, may start a timed repeat job, then follows the same pointer with drag until it lifts. The
 * shared state's active and sticking flags and offset are written during the gesture and reset
 * when it ends.
 */
package app.core

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.DpOffset
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class JoystickToolIndicatorNode(
    var state: JoystickState,
    var onTap: () -> Unit,
    var onRelease: (() -> Unit)?,
) : DelegatingNode(),
    CompositionLocalConsumerModifierNode {

    // Pointer input handler
    val pointerInputModifier =
        SuspendingPointerInputModifierNode {
            // Read once when the pointer-input coroutine starts, so the same timeout and slop
            // apply to every gesture it handles.
            val viewConfiguration = currentValueOf(LocalViewConfiguration)
            val longPressTimeout = viewConfiguration.longPressTimeoutMillis
            val touchSlop = viewConfiguration.touchSlop

            // The repeat job is launched in this outer scope because the gesture block is a
            // restricted scope that only allows awaiting pointer events; the job runs until the
            // finally block cancels it.
            coroutineScope { // scope for the repeat job
                awaitEachGesture {
                    // Wait for a finger down
                    val down = awaitFirstDown(requireUnconsumed = true)
                    // Consumed so that other handlers waiting for an unconsumed down skip this
                    // press.
                    down.consume()

                    val activeStickPointer = down.id
                    var spamJob: Job? = null
                    // Counts as a tap until the hold delay passes or the stick is dragged
                    var tapLock = true

                    // With no onRelease there is no repeat, so a long still hold still ends as a
                    // tap.
                    if (onRelease != null) {
                        spamJob =
                            this@coroutineScope.launch {
                                delay(longPressTimeout)
                                tapLock = false
                                state.isActive.value = true
                                // Repeat while the finger is held
                                while (isActive) {
                                    onRelease?.invoke()
                                    // Example: held without moving for the timeout plus 450 ms,
                                    // onRelease runs at the timeout, 200 ms later and 400 ms
                                    // later, three calls.
                                    delay(200)
                                }
                            }
                    }

                    try {
                        var dragLock = false
                        // collect drag events
                        var accumulatedRelativeOffset = Offset.Zero
                        // Returns when the pointer lifts or is cancelled; either way the finally
                        // block runs.
                        drag(activeStickPointer) { change ->
                            val calculatedPosition = change.positionChange()
                            change.consume()

                            if (!dragLock) {
                                accumulatedRelativeOffset += calculatedPosition

                                // Start following the finger once it moves past the touch slop
                                val shouldResetEdge = accumulatedRelativeOffset.getDistance() > touchSlop

                                if (shouldResetEdge) {
                                    dragLock = true
                                    tapLock = false
                                    state.zOffset(computeOffset(accumulatedRelativeOffset, this@awaitEachGesture))
                                }
                            } else {
                                // Once locked, each raw step is applied with no slop check.
                                tapLock = false
                                state.zOffset(computeOffset(calculatedPosition, this@awaitEachGesture))
                            }
                        }
                    } finally {
                        // Finger lifted: cleanup
                        spamJob?.cancel()
                        if (tapLock) {
                            onTap()
                        }
                        // --- UI reset ---
                        state.isActive.value = false
                        state.isSticking.value = false
                        state.offset.value = DpOffset.Zero
                    }
                }
            }
        }.also {
            // Delegating attaches the pointer-input node together with this node.
            delegate(it)
        }
}
