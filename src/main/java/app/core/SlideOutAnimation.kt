/*
 * Runs two animations in sequence: primary to 1 over 800 ms, then secondary to 0 over 400 ms.
 * onDismiss runs last, about 1.2 s after the start.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun SlideOutAnimation(
  primaryAnimatable: Animatable<Float, AnimationVector1D>,
  secondaryAnimatable: Animatable<Float, AnimationVector1D>,
  onDismiss: () -> Unit
) {
  primaryAnimatable.animateTo(1f, tween(800))
  secondaryAnimatable.animateTo(0f, tween(400))
  onDismiss()
}
