/*
 * Pointer-input block that runs zoom and pan gesture detection on the given scope and routes every
 * transform into the shared zoom and offset state.
 */
package app.core

import androidx.compose.runtime.MutableFloatState as SliderState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset as PanOffset
import androidx.compose.ui.input.pointer.PointerInputScope as GestureScope

class ArtboardGestureLambda(
  private val zoom: SliderState,
  private val offset: MutableState<PanOffset>
) : suspend (GestureScope) -> Unit {

  override suspend operator fun invoke(scope: GestureScope) {
    // The handler receives the caller's own state holders, so its writes show up in that state.
    ZoomGestures.detect(scope, onGesture = ZoomEventHandler(zoom, offset))
  }
}
