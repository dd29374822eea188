/*
 * Per-frame callback for AnimationRunner. It copies the frame into the Animatable's state and
 * clamps the end value to the Animatable's bounds. Within bounds, it only notifies onFrame;
 * otherwise it pins both target states to the clamped value, cancels the animation and sets the
 * shared endReason flag.
 */
package app.core

import kotlin.jvm.internal.Ref

class AnimationUpdateBlock(
    private val scope: Animatable<Any, AnimationVector>,
    private val state: AnimationState<Any, AnimationVector>,
    private val onFrame: ((Animatable<Any, AnimationVector>) -> Unit)?,
    private val endReason: Ref.BooleanRef
) : Function1<AnimationScope<Any, AnimationVector>, Unit> {
    override fun invoke(animationScope: AnimationScope<Any, AnimationVector>) {
        updateState(animationScope, scope.getAnimationState())
        val clamped = scope.clampToBounds(animationScope.getEndState().getValue())
        // Equal values mean the end value was already within bounds.
        val hasBounds = clamped != animationScope.getEndState().getValue()
        
        if (!hasBounds) {
            onFrame?.invoke(scope)
            return
        }
        
        // The value was clamped: apply it, stop the animation and remember that a bound was reached
        scope.getAnimationState().getTargetState().setValue(clamped)
        state.getTargetState().setValue(clamped)
        onFrame?.invoke(scope)
        animationScope.cancelAnimation()
        endReason.element = true
    }
}
