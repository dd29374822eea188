/*
 * Animates the secondary value to 0 over 400 ms and calls onDismiss only after that animation
 * finishes.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun ResetAnimation(
  secondaryAnimatable: Animatable<Float, AnimationVector1D>,
  onDismiss: () -> Unit
) {
  secondaryAnimatable.animateTo(0f, tween(400))
  onDismiss()
}
