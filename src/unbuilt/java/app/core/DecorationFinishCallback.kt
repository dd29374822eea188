/*
 * Turns an overlay host into a tap handler that ignores the tap offset and calls the host's
 * callback.
 */
package app.core

import androidx.compose.ui.geometry.Offset

class DecorationFinishCallback(
  private val decoration: AnimatedOverlayHost
) : (Offset) -> Unit {
  override operator fun invoke(offset: Offset) {
    decoration.callback()
  }
}
