package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The welcome screen's entry animation: when [transition] goes to shown, the items fade and slide
 * in by stage (1 the header, 2 the sign-in buttons, 3 the last button), each stage a little later.
 */
class WelcomeAnimationState(private val transition: Transition<Boolean>) {
    @Composable
    fun animatedItem(stage: Int, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
        val delay = STAGE_DELAY_MS * (stage - 1)
        transition.AnimatedVisibility(
            visible = { it },
            modifier = modifier,
            enter = fadeIn(tween(DURATION_MS, delay)) + slideInVertically(tween(DURATION_MS, delay)) { it / 4 },
            exit = fadeOut(),
        ) {
            content()
        }
    }

    private companion object {
        const val DURATION_MS = 500
        const val STAGE_DELAY_MS = 200
    }
}
