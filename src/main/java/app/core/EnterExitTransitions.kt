// Stands for androidx.compose.animation.EnterExitTransitionKt's fadeIn/fadeOut/slideInVertically/slideOutVertically with their
// defaults (invented name; callers pass a null spec and the default mask: bit 1 = the spec, bit 2 = the second argument).
package app.core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntOffset

/**
 * When the spec is null, each method falls back to a spring with medium-low stiffness, and any
 * spec that is given passes through unchanged.
 */
object EnterExitTransitions {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        androidx.compose.animation.fadeIn(spec ?: spring(stiffness = Spring.StiffnessMediumLow))

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        androidx.compose.animation.fadeOut(spec ?: spring(stiffness = Spring.StiffnessMediumLow))

    /**
     * The slide spring carries IntOffset's visibility threshold, so it settles within a pixel of
     * its target. The offset lambda receives the content's full height, so { it } starts the
     * content one full height below its place.
     */
    @JvmStatic
    fun slideInVertically(spec: FiniteAnimationSpec<IntOffset>?, initialOffsetY: (Int) -> Int, mask: Int): EnterTransition =
        androidx.compose.animation.slideInVertically(
            spec ?: spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold), initialOffsetY,
        )

    /**
     * targetOffsetY likewise maps the content's height to the end offset, so { -it } slides the
     * content up and out by its full height.
     */
    @JvmStatic
    fun slideOutVertically(spec: FiniteAnimationSpec<IntOffset>?, targetOffsetY: (Int) -> Int, mask: Int): ExitTransition =
        androidx.compose.animation.slideOutVertically(
            spec ?: spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold), targetOffsetY,
        )
}
