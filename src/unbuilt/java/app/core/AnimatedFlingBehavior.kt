/*
 * Implements a fling that scrolls toward an offset computed by the layout info provider from the
 * fling velocity. performFling delegates to flingAndReturnVelocity, which calls
 * animateFlingWithCallback. That method computes the target offset and runs approach, which picks
 * a decay or target animation. The leftover velocity from that animation is passed back to the
 * caller.
 */
package app.core

import androidx.compose.foundation.gestures.c
import kotlin.math.abs
import kotlinx.coroutines.withContext

class AnimatedFlingBehavior(
    private val scope: LayoutInfoProvider,
    private val animatable: AnimationSpec<Float>,
    private val animationSpec: DecayAnimationSpec<Float>,
    private val velocityAnimatable: AnimationSpec<Float>
) : FlingBehavior {

    private val defaultScrollBehavior = c.e

    // Uses the decay animation when it alone reaches the offset, otherwise animates towards the target.
    private suspend fun approach(
        flingScope: FlingScope,
        offset: Float,
        velocity: Float,
        listener: FlingListener
    ): FlingAnimationState {
        // With a zero offset or zero velocity there is nothing to animate, so the state is
        // returned without running any animation.
        if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
            return animationStateOf(offset, velocity)
        }
        val approachAnimation: ApproachAnimation =
            if (abs(decayTargetValue(animationSpec, velocity)) >= abs(offset)) {
                DecayApproach(animationSpec)
            } else {
                TargetApproach(animatable)
            }
        return approachAnimation.animate(flingScope, offset, velocity, listener).animationSpec
    }

    override suspend fun performFling(scope: ScrollScope, initialVelocity: Float): Float {
        // A no-op callback means the per-frame scroll deltas are not reported anywhere.
        return flingAndReturnVelocity(scope, initialVelocity) {}
    }

    suspend fun animateFlingWithCallback(
        scope: ScrollScope,
        initialVelocity: Float,
        onScroll: (Float) -> Unit
    ): AnimationResult<Float> {
        val result = withContext(defaultScrollBehavior) {
            val targetOffset = this@AnimatedFlingBehavior.scope.calculateTargetOffset(initialVelocity)
            val listener = FlingListener { delta -> onScroll(delta) }
            AnimationResult(targetOffset, approach(scope, targetOffset, initialVelocity, listener))
        }
        // Runs once after the block finishes, even when no animation ran.
        onScroll(0.0f)
        return result
    }

    suspend fun flingAndReturnVelocity(
        scope: ScrollScope,
        initialVelocity: Float,
        onScroll: (Float) -> Unit
    ): Float {
        val result = animateFlingWithCallback(scope, initialVelocity, onScroll)
        // A zero result value always yields zero velocity, whatever velocity the animation state
        // holds.
        return if (result.value != 0.0f) {
            result.animationSpec.velocity
        } else {
            0.0f
        }
    }

    /**
     * All four constructor properties take part, and hashCode combines the same four, so equal
     * instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AnimatedFlingBehavior) return false
        return other.velocityAnimatable == velocityAnimatable &&
                other.animationSpec == animationSpec &&
                other.animatable == animatable &&
                other.scope == scope
    }

    override fun hashCode(): Int {
        var result = velocityAnimatable.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + animatable.hashCode()
        result = 31 * result + scope.hashCode()
        return result
    }
}
