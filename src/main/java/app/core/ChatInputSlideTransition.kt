/*
 * Supplies the transitionSpec for the tool-option switch in ChatInputBar. The incoming and
 * outgoing content slide the same way: towards End when the target state is true, and towards
 * Start when it is false. Both slides use a low-bouncy spring. The container size change also uses
 * a spring, so the size difference between the expanded row and the single button animates instead
 * of jumping.
 */
package app.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.togetherWith

object ChatInputSlideTransition : Function1<AnimatedContentTransitionScope<Boolean>, ContentTransform> {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        val opening = transitionScope.targetState
        val slideDirection = if (opening) {
            AnimatedContentTransitionScope.SlideDirection.End
        } else {
            AnimatedContentTransitionScope.SlideDirection.Start
        }
        return with(transitionScope) {
            slideIntoContainer(
                towards = slideDirection,
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioLowBouncy
                )
            ) togetherWith slideOutOfContainer(
                towards = slideDirection,
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioLowBouncy
                )
            ) using SizeTransform(sizeAnimationSpec = { _, _ -> spring() })
        }
    }
}
