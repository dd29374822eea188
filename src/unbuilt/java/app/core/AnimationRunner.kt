/*
 * Runs one animation of an Animatable and reports how it ended. It seeds the Animatable's states,
 * marks it running, then drives frames through AnimationUpdateBlock, which shares the endReason
 * flag and sets it when a value is clamped. The Animatable is reset both on normal completion and
 * on cancellation.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException

class AnimationRunner(
    private val scope: Animatable<Any, AnimationVector>,
    private val target: Any,
    private val animationSpec: AnimationSpec<Any>,
    private val timeoutNanos: Long,
    private val onFrame: ((Animatable<Any, AnimationVector>) -> Unit)?
) {
    private var state: AnimationState<Any, AnimationVector>? = null
    private var endReason = Ref.BooleanRef()
    suspend fun run(): AnimationResult<Any, AnimationVector> {
        try {
            val currentState = scope.getAnimationState()
            currentState.setValue(scope.getConverter().convertToVector(target))
            val targetValue = animationSpec.getTargetValue()
            scope.getValueState().setValue(targetValue)
            scope.isRunning().setValue(true)
            
            // The run works on a new AnimationState built from the current one; the state field
            // keeps it so run can return it.
            val newState = AnimationState(
                currentState.getTypeConverter(),
                currentState.getTargetState().getValue(),
                MiscHelpers.copyVector(currentState.getValue()),
                currentState.getLastFrameTimeNanos(),
                Long.MIN_VALUE,
                currentState.isRunning()
            )
            state = newState
            // A fresh flag on each run keeps a bound reached in an earlier run from marking this
            // one BoundReached.
            endReason = Ref.BooleanRef()
            
            val block = AnimationUpdateBlock(scope, newState, onFrame, endReason)
            runAnimation(newState, animationSpec, timeoutNanos, block)
            // Only the update block sets this flag, and only when it clamps a value; otherwise the
            // animation is reported as Finished.
            val reason = if (endReason.element) AnimationEndReason.BoundReached else AnimationEndReason.Finished
            scope.resetAnimation()
            return AnimationResult(state!!, reason)
        } catch (th: CancellationException) {
            scope.resetAnimation()
            throw th
        }
    }
}
