/*
 * Runs fling animations against a ScrollScope. Each frame's animated value is clamped by
 * scaleSpring, only the change since the last frame is scrolled, and the distance the scroll did
 * not take is returned in a FlingResult with the animation state. rememberSheetState builds the
 * AnimatedFlingBehavior that holds the tween, decay and spring specs.
 */
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

internal const val DEFAULT_STIFFNESS: Float = 400f

internal suspend fun animateAndMeasure(
    scroll: ScrollScope,
    targetOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    decaySpec: DecayAnimationSpec<Float>,
    onAnimationStep: (Float) -> Unit,
): FlingResult<Float, AnimationVector1D> {
    var consumed = 0f
    animationState.animateDecay(
        decaySpec,
        sequentialAnimation = animationState.velocity != 0f,
    ) {
        // Clamping and then subtracting the running total turns the absolute position into a
        // per-frame step. With target 100, value 120 and 90 already consumed, the step is 10.
        val delta = value.scaleSpring(targetOffset) - consumed
        consumed += scroll.scrollBy(delta)
        onAnimationStep(delta)
    }
    // A scroll that stops short leaves a remainder; a target of 100 with 90 consumed gives 10.
    return FlingResult(targetOffset - consumed, animationState)
}

internal suspend fun animateFlingDelta(
    scroll: ScrollScope,
    targetOffset: Float,
    cancelOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onAnimationStep: (Float) -> Unit,
): FlingResult<Float, AnimationVector1D> {
    var consumed = 0f
    val initialVelocity = animationState.velocity
    animationState.animateTo(
        targetOffset,
        animationSpec = animationSpec,
        sequentialAnimation = animationState.velocity != 0f,
    ) {
        // Frames are clamped by cancelOffset, not targetOffset, so scrolling stops at cancelOffset
        // even while the animation keeps running toward its target.
        val delta = value.scaleSpring(cancelOffset) - consumed
        consumed += scroll.scrollBy(delta)
        onAnimationStep(delta)
    }
    // Keep the final velocity from overshooting the initial one.
    val finalVelocity = animationState.velocity.scaleSpring(initialVelocity)
    return FlingResult(targetOffset - consumed, animationState.copy(velocity = finalVelocity))
}

internal fun Float.scaleSpring(stiffness: Float): Float {
    // The argument acts as a signed bound: a positive one caps from above, a negative one from
    // below, and zero gives 0. So 150f.scaleSpring(100f) is 100, while 50f.scaleSpring(-100f)
    // stays 50.
    return when {
        stiffness == 0f -> 0f
        stiffness > 0f -> this.coerceAtMost(stiffness)
        else -> this.coerceAtLeast(stiffness)
    }
}

@Composable
internal fun rememberSheetState(positionProvider: SnapPositionProvider): AnimatedFlingBehavior {
    val density = LocalDensity.current
    val decaySpec = rememberSplineBasedDecay<Float>()
    return remember(positionProvider, decaySpec, density) {
        AnimatedFlingBehavior(
            positionProvider,
            tween(easing = LinearEasing),
            decaySpec,
            spring(stiffness = 400f),
        )
    }
}
