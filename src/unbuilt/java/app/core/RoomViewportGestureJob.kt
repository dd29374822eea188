/*
 * Hands a GestureEndAnimator, built from the viewport state and density, to that state's gesture
 * mutex with UpdateMode.Default.
 */
package app.core

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

class RoomViewportGestureJob(private val label: RoomViewportState, private val density: Density)
{
  suspend operator fun invoke(coroutineScope: CoroutineScope)
  {
    val viewport = RoomViewportState.viewport

    label.gestureMutex.mutate(UpdateMode.Default, GestureEndAnimator(label, density, null))
  }
}
