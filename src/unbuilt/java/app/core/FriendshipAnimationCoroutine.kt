/*
 * Plays a fade and a slightly delayed spring slide at the same time in the caller's scope, waits
 * for both to finish, then calls onFinished. The alpha rises over 500 ms, holds for 1 s, then
 * falls over 500 ms. The slide starts after 100 ms and settles at SlideOffset(0) with a bouncy
 * spring.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

private class FriendshipAnimationCoroutine(
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val offsetAnimatable: Animatable<SlideOffset, AnimationVector1D>,
    private val onFinished: () -> Unit,
) {
    /**
     * As an extension on the caller's scope, both launches are children of that scope. joinAll
     * suspends until both end, so if the scope is cancelled, onFinished is never reached.
     */
    suspend operator fun CoroutineScope.invoke() {
        listOf(
            launch {
                alphaAnimatable.animateTo(1f, animationSpec = tween(500))
                delay(1_000L)
                alphaAnimatable.animateTo(0f, animationSpec = tween(500))
            },
            launch {
                delay(100L)
                offsetAnimatable.animateTo(
                    targetValue = SlideOffset(0),
                    animationSpec = spring(
                        dampingRatio = 0.5f,
                        stiffness = 400f,
                    ),
                )
            },
        ).joinAll()

        // Reached no sooner than about 2000 ms, the length of the fade branch, or later if the
        // spring takes longer.
        onFinished()
    }
}
