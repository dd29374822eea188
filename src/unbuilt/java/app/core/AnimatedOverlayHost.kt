/*
 * Navigation decoration that shows only the top back-stack entry as an overlay and cross-fades
 * between entries. When the top record is an EmptyRecord it renders an empty full-size box.
 * Otherwise it draws a scrim over the whole area, calls overlayProvider on any tap there, and
 * animates the content inside it.
 */
package app.core

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import com.slack.circuit.foundation.NavDecoration
import com.slack.circuit.foundation.RecordContentProvider
import kotlinx.collections.immutable.ImmutableList

class AnimatedOverlayHost(
    val overlayProvider: () -> Unit,
) : NavDecoration {

    @Composable
    override fun <T> DecoratedContent(
        args: ImmutableList<T>,
        backStackDepth: Int,
        modifier: Modifier,
        content: @Composable (T) -> Unit,
    ) {
        // args must be non-empty, since first() throws otherwise.
        AnimatedContent(
            targetState = args.first(),
            modifier = modifier,
            transitionSpec = { ContentTransform(fadeIn(), fadeOut()) },
            label = "overlayAnimation"
        ) { target ->
            if ((target as RecordContentProvider<*>).record is EmptyRecord) {
                // Nothing to overlay: keep an empty full-size placeholder
                Box(Modifier.fillMaxSize())
            } else {
                // The pointerInput key is overlayProvider, so the tap detector restarts when a
                // different callback is passed. propagateMinConstraints makes the content at least
                // as large as the full-size scrim.
                Box(
                    Modifier.fillMaxSize()
                        .background(OverlayScrim, RectangleShape)
                        .pointerInput(overlayProvider) { detectTapGestures { overlayProvider() } },
                    propagateMinConstraints = true,
                ) {
                    // Driven by the AnimatedContent transition, so the content scales in from 0.8
                    // after a 50 ms delay when this entry enters and scales back to 0.8 while it
                    // fades out.
                    transition.AnimatedVisibility(
                        visible = { it == EnterExitState.Visible },
                        enter = scaleIn(tween(delayMillis = 50, easing = OverlayEasing), initialScale = 0.8f),
                        exit = scaleOut(targetScale = 0.8f),
                    ) {
                        content(target)
                    }
                }
            }
        }
    }
}
