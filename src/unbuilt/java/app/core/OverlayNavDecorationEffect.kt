/*
 * Waits for taps in this pointer input scope and calls the overlay host's callback on each tap
 * through DecorationFinishCallback.
 */
package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.OverlayNavDecorationEffect(
  decoration: AnimatedOverlayHost
) {
  detectTapGestures(onTap = DecorationFinishCallback(decoration))
}
