/*
 * Given a first pointer down, waits for a later down and returns it.
 */
package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

class SecondDownAwaiter(private val firstDown: PointerInputChange)
{
  suspend operator fun invoke(awaitPointerEventScope: AwaitPointerEventScope): PointerInputChange =
    firstDown.uptimeMillis.let { t0 ->
      // Downs that come sooner than the minimum double-tap time are ignored
      val minUptime = t0 + awaitPointerEventScope.viewConfiguration.doubleTapMinTimeMillis
      var event: PointerInputChange
      do
      {
        event = awaitPointerEventScope.awaitFirstDown()
      } while (event.uptimeMillis < minUptime)
      event
    }

}
