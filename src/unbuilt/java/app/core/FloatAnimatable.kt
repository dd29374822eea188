/*
 * Animates a float value to zero frame by frame with a Compose animation spec, carrying velocity
 * and the last frame time between frames. Each frame passes the new value to block, and update
 * runs after it. Calls must not overlap. State is reset in finally, so a cancelled run does not
 * block the next one, but value stays where it stopped.
 */
package app.core

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.roundToLong

class FloatAnimatable(animationSpec: AnimationSpec<Float>) {

    private var isAnimating = false

    var value = 0f

    /**
     * The spec is vectorised once, and the frame loop queries it with one-dimensional vectors.
     */
    private val spec: VectorizedAnimationSpec<AnimationVector1D> = animationSpec.vectorize(Float.VectorConverter)
    private var lastFrameTime = AnimationConstants.UnspecifiedTime
    private var velocity = ZERO

    companion object {
        private val ZERO = AnimationVector1D(0f)
    }

    suspend fun animateToZero(
        block: (Float) -> Unit,
        update: () -> Unit,
    ) {
        check(!isAnimating) { "animateToZero called while previous animation is running" }

        // Adjust our animation timing to the motion duration scale.
        val motionScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        isAnimating = true

        try {
            do {
                // Stop when we're near enough to the target.
                if (abs(value) < 0.01f) break

                // On the first frame the previous time equals the frame time, so the play time is
                // zero.
                withFrameNanos { frameTimeNanos ->
                    val previousFrameTime =
                        if (lastFrameTime == AnimationConstants.UnspecifiedTime) frameTimeNanos else lastFrameTime
                    // A zero motion scale makes the play time Long.MAX_VALUE, and the loop
                    // condition ends the loop after that single frame.
                    val playTimeNanos = if (motionScale == 0f) {
                        Long.MAX_VALUE
                    } else {
                        ((frameTimeNanos - previousFrameTime) / motionScale).roundToLong()
                    }
                    val start = AnimationVector1D(value)
                    value = spec.getValueFromNanos(playTimeNanos, start, ZERO, velocity).value
                    velocity = spec.getVelocityFromNanos(playTimeNanos, start, ZERO, velocity)
                    lastFrameTime = frameTimeNanos
                    block(value)
                }
                update()
            } while (motionScale != 0f)

            // Snap to the target if the loop stopped before reaching it.
            if (abs(value) != 0f) {
                // The snap gets its own frame so block receives exactly 0.
                withFrameNanos {
                    value = 0f
                    block(value)
                }
                update()
            }
        } finally {
            // These resets also run on cancellation, so a later call is not refused by the
            // isAnimating check.
            lastFrameTime = AnimationConstants.UnspecifiedTime
            velocity = ZERO
            isAnimating = false
        }
    }
}
