package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.PointerInputScope
import fm.here.ui.features.mediaviewer.ImageViewerGestureJob
import fm.here.ui.features.mediaviewer.ImageViewerSettleJob

/** The media viewer's pointer-input blocks (MediaViewerComposables remembers them) and its layer's origin. */
object MediaViewerGestures {
    /** Pinch to zoom (never below 1x) and pan the image: ImageViewerGestureJob on every gesture. */
    @JvmStatic
    fun gesture(scale: MutableFloatState, offset: MutableState<Offset>): suspend PointerInputScope.() -> Unit =
        { ImageViewerGestureJob(this, scale, offset) }

    /** A tap on the image calls [onRelease] (the viewer's back). */
    @JvmStatic
    fun settle(onRelease: () -> Unit): suspend PointerInputScope.() -> Unit = { ImageViewerSettleJob(this, onRelease) }

    /** The layer's transform origin, as fractions of its size (TransformOrigin is a value class Java can't make). */
    @JvmStatic
    fun setTransformOrigin(layer: GraphicsLayerScope, pivotX: Float, pivotY: Float) {
        layer.transformOrigin = TransformOrigin(pivotX, pivotY)
    }
}
