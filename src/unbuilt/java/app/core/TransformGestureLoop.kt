/*
 * Runs one multi-touch transform gesture. Pointer deltas are summed until pan, zoom or rotation
 * movement passes the touch slop, and from then on each event's own deltas go to onTransform as a
 * TransformEvent. A shared ResetLock lets the first call skip waiting for a down event, while
 * later calls wait for one and hand the down change to onGesture. The loop stops when any change
 * is already consumed, when consumeSingleFinger turns away a one-finger motion, or when all
 * pointers lift, and only the last case calls onGestureEnd.
 */
package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import kotlin.math.PI
import kotlin.math.abs

internal suspend fun AwaitPointerEventScope.transformGestureLoop(
    lockState: ResetLock,
    onGesture: (PointerInputChange) -> Unit,
    consumeSingleFinger: Boolean,
    rotationLockEnabled: Boolean,
    onTransform: (TransformEvent) -> Unit,
    onGestureEnd: () -> Unit,
) {
    val touchSlop = viewConfiguration.touchSlop
    var rotation = 0f
    var zoom = 1f
    var pan = Offset.Zero
    var startedTransform = false
    var rotationLocked = false
    var gestureStopped = false

    // The first gesture starts without waiting for a down event; later ones wait for one.
    if (!lockState.locked) {
        lockState.locked = true
    } else {
        awaitFirstDown(requireUnconsumed = false).let(onGesture)
    }

    var event = awaitPointerEvent(pass = PointerEventPass.Main)
    do {
        val change = event.changes
        // Another handler already consumed a change, so this gesture is abandoned and onGestureEnd
        // is skipped.
        gestureStopped = change.fastAny(PointerInputChange::isConsumed)
        if (gestureStopped) {
            break
        }

        val currentCentroidSize = event.calculateCentroidSize(useCurrent = true)
        val previousCentroidSize = event.calculateCentroidSize(useCurrent = false)
        // A zero spread, as with a single pointer, would divide by zero, so the zoom is left
        // unchanged.
        val zoomChange = if (currentCentroidSize == 0f || previousCentroidSize == 0f) {
            1f
        } else {
            currentCentroidSize / previousCentroidSize
        }

        val rotationChange = event.calculateRotation()
        val panChange = event
            .calculateCentroid(useCurrent = true)
            .takeUnless { it == Offset.Unspecified }
            ?.let { it - event.calculateCentroid(useCurrent = false) }
            ?: Offset.Zero

        if (!startedTransform) {
            rotation += rotationChange
            zoom *= zoomChange
            pan += panChange

            val centroidSize = event.calculateCentroidSize(useCurrent = false)
            // Turns degrees into arc length at the centroid radius, so it can be compared with the
            // slop like pan distance: 10 degrees with a size of 100 gives about 17.5 pixels.
            val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
            val zoomMotion = abs(1 - zoom) * centroidSize
            val panMotion = pan.getDistance()

            if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                // With consumeSingleFinger set, a lone pointer that passes the slop ends this loop
                // instead of starting a transform.
                if (consumeSingleFinger && change.size == 1) {
                    gestureStopped = true
                } else {
                    // If rotation had not passed the slop by itself when the transform began,
                    // rotation stays zero for the rest of the gesture.
                    rotationLocked = rotationLockEnabled && rotationMotion < touchSlop
                    startedTransform = true
                }
            }
        }

        if (startedTransform) {
            val effectiveRotation = if (rotationLocked) 0f else rotationChange
            if ((effectiveRotation != 0f) ||
                (zoomChange != 1f) ||
                (panChange != Offset.Zero)) {
                onTransform(
                    TransformEvent(
                        centroid = event.calculateCentroid(useCurrent = false),
                        pan = panChange,
                        zoom = zoomChange,
                        rotation = effectiveRotation,
                        changes = change,
                    )
                )
            }
            // Only changes that moved are consumed, which other detectors can see.
            change.fastForEach { if (it.positionChange() != Offset.Zero) it.consume() }
        }

        if (gestureStopped) {
            break
        }

        if (change.none(PointerInputChange::pressed)) {
            break
        }
        event = awaitPointerEvent(pass = PointerEventPass.Main)
    } while (true)
    if (!gestureStopped) onGestureEnd()
}
