/*
 * Animates a float scale toward 1 when visible or 0.8 when hidden, using the given spec. It
 * suspends until the animation ends, or until another animateTo on the same Animatable interrupts
 * it.
 */
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class SnackbarScaleAnimation(
    private val protoAnimation: Animatable<Float, AnimationVector1D>,
    private val isVisible: Boolean,
    private val animationSpec: AnimationSpec<Float>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        protoAnimation.animateTo(
            targetValue = if (isVisible) 1f else 0.8f,
            animationSpec = animationSpec
        )
    }
}
