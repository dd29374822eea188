package app.core

import androidx.compose.ui.unit.Density
import kotlin.math.abs

class ElementFlingCoroutine(
    private val manager: CanvasElementManager,
    private val node: ElementNode,
    private val flingBoundsProvider: ViewportTransform,
    private val flingState: GestureEvent,
    private val density: Density
) {
    suspend fun run() {
        val currentState = flingState
        val currentDp = MiscUtils.toDpOffset(currentState.pan, density)
        val restrictedOffset = flingBoundsProvider.unpackOffset(currentDp)
        val resolution = currentState.zoom
        // The zoom goes into both components, so scaling stays uniform.
        val rotation = PointPacker.pack(resolution, resolution)
        val boundedOffset = manager.adjustRotation(node, rotation)
        var deltaDeg = AngleUtils.toAngle(currentState.rotation)
        val rotationAnimation = RotationSnapFeedback(manager)

        // Snap to the nearest step when the resulting angle is within the threshold.
        val targetAngle = Angle.normalize(node.currentRotation() + deltaDeg)
        // The remainder of the target angle against the snap step.
        val delta = Angle.wrap(targetAngle, node.rotationConfig.snapAngle)
        if (Angle.compareAngles(abs(delta), node.rotationConfig.snapThreshold) <= 0) {
            // Feedback fires only when this gesture rotates and the node was not already on a
            // step.
            if (!Angle.isEqual(deltaDeg, 0) && !Angle.isEqual(Angle.wrap(node.currentRotation(), node.rotationConfig.snapAngle), 0)) {
                rotationAnimation.trigger()
            }
            // Removing the remainder makes the final angle land exactly on the step.
            deltaDeg -= delta
        }

        manager.animateBaseOffset(node, restrictedOffset, boundedOffset, deltaDeg)
    }
}
