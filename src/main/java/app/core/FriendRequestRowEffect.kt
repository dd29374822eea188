/*
 * Resets both animatables and then starts the animation for the request's status. Added runs the
 * slide-out, Reset runs the fade, and any other status leaves both values at their reset
 * positions.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.FriendRequestRowEffect(
  primaryAnimatable: Animatable<Float, AnimationVector1D>,
  secondaryAnimatable: Animatable<Float, AnimationVector1D>,
  status: RequestStatus,
  onDismiss: () -> Unit
) {
  // Reset both animations before starting the one for the current status
  primaryAnimatable.snapTo(0f)
  // Primary at 0 and secondary at 1 are the start values that both animation functions move away
  // from.
  secondaryAnimatable.snapTo(1f)

  when (status) {
    // The animation is launched rather than awaited, so this function returns while it keeps
    // running in the scope.
    RequestStatus.Added -> launch { SlideOutAnimation(primaryAnimatable, secondaryAnimatable, onDismiss) }
    RequestStatus.Reset -> launch { ResetAnimation(secondaryAnimatable, onDismiss) }
    else -> {
    }
  }
}
