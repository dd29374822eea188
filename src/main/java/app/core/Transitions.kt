// Stands for androidx.compose.animation.EnterExitTransitionKt (fadeIn/fadeOut/expandIn/shrinkOut/scaleIn/scaleOut as
// their $default forms: the last Int is the default mask) and TransitionKt.updateTransition.
package app.core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.updateTransition as composeUpdateTransition
import androidx.compose.animation.expandIn as composeExpandIn
import androidx.compose.animation.fadeIn as composeFadeIn
import androidx.compose.animation.fadeOut as composeFadeOut
import androidx.compose.animation.scaleIn as composeScaleIn
import androidx.compose.animation.scaleOut as composeScaleOut
import androidx.compose.animation.shrinkOut as composeShrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntSize

object Transitions {
    /** fadeIn(animationSpec, initialAlpha = 0): bit 0 of mask takes the default spec. */
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) composeFadeIn() else composeFadeIn(spec)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) composeFadeOut() else composeFadeOut(spec)

    @JvmStatic
    fun expandIn(spec: FiniteAnimationSpec<IntSize>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) composeExpandIn() else composeExpandIn(spec)

    /** expandIn(expandFrom = [origin]) with its other arguments at their defaults. */
    @JvmStatic
    fun expandFrom(origin: androidx.compose.ui.Alignment, mask: Int): EnterTransition = composeExpandIn(expandFrom = origin)

    /** shrinkOut(shrinkTowards = [origin]) with its other arguments at their defaults. */
    @JvmStatic
    fun shrinkTowards(origin: androidx.compose.ui.Alignment, mask: Int): ExitTransition = composeShrinkOut(shrinkTowards = origin)

    @JvmStatic
    fun shrinkOut(spec: FiniteAnimationSpec<IntSize>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) composeShrinkOut() else composeShrinkOut(spec)

    /** scaleIn(animationSpec, initialScale, transformOrigin = center). */
    @JvmStatic
    fun scaleIn(spec: FiniteAnimationSpec<Float>?, initialScale: Float, mask: Int): EnterTransition =
        composeScaleIn(
            if (spec == null || mask and 1 != 0) androidx.compose.animation.core.spring(stiffness = 400f) else spec,
            if (mask and 2 != 0) 0f else initialScale,
        )

    @JvmStatic
    fun scaleOut(spec: FiniteAnimationSpec<Float>?, targetScale: Float, mask: Int): ExitTransition =
        composeScaleOut(
            if (spec == null || mask and 1 != 0) androidx.compose.animation.core.spring(stiffness = 400f) else spec,
            if (mask and 2 != 0) 0f else targetScale,
        )

    /** updateTransition(targetState, label): Java passes (state, label, composer, changed). */
    @JvmStatic
    @Composable
    fun <T> updateTransition(targetState: T, label: String?): Transition<T> = composeUpdateTransition(targetState, label)

    /** rememberTransition over a MutableTransitionState; JVM shape (state, label, composer, changed). */
    @JvmStatic
    @Composable
    fun <T> update(state: MutableTransitionState<T>, label: String?): Transition<T> = rememberTransition(state, label)
}
