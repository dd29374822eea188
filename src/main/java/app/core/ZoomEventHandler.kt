/*
 * Applies one transform event to the zoom and pan state.
 */
package app.core

import androidx.compose.runtime.MutableFloatState as SliderState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset as PanOffset

class ZoomEventHandler(
  private val zoom: SliderState,
  private val offset: MutableState<PanOffset>
) : (TransformEvent) -> Unit {

  override fun invoke(event: TransformEvent) {
    // Zoom is multiplied and kept between 0.2 and 3, e.g. 2.5 × 1.5 is clamped to 3.
    zoom.value = (zoom.value * event.zoom).coerceIn(0.2f, 3f)
    // The pan is scaled by the zoom already updated above, so these two lines must stay in this
    // order.
    offset.value = offset.value + event.pan.times(zoom.value)
  }
}
