/*
 * Draws a camera icon that pulses while active: a ring grows and fades in and out around it while
 * the icon's scale springs. Three Animatables are remembered across recompositions and driven by a
 * LaunchedEffect keyed on isActive. The draw and graphics layers read their values on each frame.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import fm.here.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

@Composable
fun GlowingRoomsIcon(isActive: Boolean, modifier: Modifier = Modifier) {
    val anim = remember { Animatable(0f) }
    val alphaAnim = remember { Animatable(0f) }
    val scaleAnim = remember { Animatable(1f) }

    // Keying on isActive cancels the running loop when the flag changes. The else branch then
    // snaps every value back to rest.
    LaunchedEffect(isActive) {
        if (isActive) {
            delay(1500)
            // Each cycle runs the three animations in parallel, waits for all of them with
            // joinAll, then pauses 1.5 s. The loop ends only when the effect is cancelled.
            while (true) {
                listOf(
                    launch {
                        anim.snapTo(0f)
                        anim.animateTo(1f, tween(1200))
                    },
                    launch {
                        alphaAnim.snapTo(0f)
                        alphaAnim.animateTo(1f, tween(600))
                        alphaAnim.animateTo(0f, tween(600))
                    },
                    launch {
                        // The target is the value scale already holds, so the initial velocity of
                        // 5 is what moves the spring. With the low damping ratio, it overshoots
                        // and wobbles back to 1.
                        scaleAnim.animateTo(1f, spring(dampingRatio = 0.2f, stiffness = 200f), 5f)
                    }
                ).joinAll()

                delay(1500)
            }
        } else {
            alphaAnim.snapTo(0f)
            anim.snapTo(0f)
            scaleAnim.snapTo(1f)
        }

    }

    Icon(
        painter = painterResource(R.drawable.ic_video_camera),
        contentDescription = null,
        tint = if (isActive) palette.glow else LocalColor.current,
        modifier = (if (isActive) {
            modifier.drawBehind {
                // The ring radius grows from 16dp at anim 0 to 24dp at anim 1, or 20dp halfway.
                // Alpha rises over 600 ms and falls over 600 ms, matching the 1200 ms growth.
                drawCircle(
                    color = palette.glow.copy(alpha = alphaAnim.value),
                    radius = (anim.value * 8 + 16).dp.toPx(),
                    style = Stroke(width = 2.dp.toPx())
                )
            }
        } else modifier).graphicsLayer {
            // Scale is applied in both states, so an inactive icon sits at the snapped scale of 1.
            this.scaleX = scaleAnim.value
            this.scaleY = scaleAnim.value
        }
    )
}
