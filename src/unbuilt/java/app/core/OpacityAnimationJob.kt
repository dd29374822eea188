/*
 * Animates opacity to 1 or 0, then runs onAnimationEnd.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

suspend fun OpacityAnimationJob(
    animatable: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    animationSpec: AnimationSpec<Float>,
    onAnimationEnd: () -> Unit,
) {
    animatable.animateTo(if (visible) 1f else 0f, animationSpec)
    // This is skipped if the animation is cancelled, since animateTo then throws.
    onAnimationEnd()
}
