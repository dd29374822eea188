// Stands for androidx.compose.animation's EnterExitTransitionKt (R8 name uu3, $default forms): m = slideInVertically,
// n = slideOutVertically, e = fadeIn, f = fadeOut (mask bits leave the arguments at their defaults).
@file:Suppress("ClassName")

package app.core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset

/**
 * Lets callers pass a null spec to keep each transition's default animation spec.
 */
object uu3 {
    /**
     * offset maps the element's full height to its starting y. For example, { it } starts one full
     * height below its place and { -it } one full height above.
     */
    @JvmStatic fun m(spec: FiniteAnimationSpec<IntOffset>?, offset: (Int) -> Int, mask: Int): EnterTransition =
        if (spec == null) slideInVertically(initialOffsetY = offset) else slideInVertically(spec, offset)

    /**
     * offset maps full height to the end y, so { it } slides the element down and out by its own
     * height.
     */
    @JvmStatic fun n(spec: FiniteAnimationSpec<IntOffset>?, offset: (Int) -> Int, mask: Int): ExitTransition =
        if (spec == null) slideOutVertically(targetOffsetY = offset) else slideOutVertically(spec, offset)

    /**
     * Fades alpha up from 0; a null spec keeps fadeIn's default animation.
     */
    @JvmStatic fun e(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (spec == null) fadeIn() else fadeIn(spec)

    /**
     * Fades alpha down to 0; a null spec keeps fadeOut's default animation.
     */
    @JvmStatic fun f(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (spec == null) fadeOut() else fadeOut(spec)
}
