/*
 * Applies zoom and pan from each transform gesture to the shared scale and offset states, ignoring
 * rotation.
 */
package fm.here.ui.features.mediaviewer

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState as SliderState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.core.TransformGestureCoroutine
import app.core.awaitEachGesture

suspend fun ImageViewerGestureJob(
    pointerInputScope: PointerInputScope,
    scale: SliderState,
    offset: MutableState<Offset>,
) {
    val onPan: (Offset, Offset, Float, Float) -> Unit = { pan, centroid, zoom, _rotation ->
        // Zoom is never allowed below 1x
        val newScale = (scale.value * zoom).coerceAtLeast(1f)
        val scaleOld = scale.value
        offset.value = (offset.value - centroid) * (newScale / scaleOld) + centroid + pan
        scale.value = newScale
    }
    awaitEachGesture(pointerInputScope, TransformGestureCoroutine(false, onPan, null))
}
