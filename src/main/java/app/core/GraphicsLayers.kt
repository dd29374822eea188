// GraphicsLayerScope members that are mangled for Java (transformOrigin takes a TransformOrigin value class; toPx a Dp).
package app.core

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp

object GraphicsLayers {
    @JvmStatic fun setTransformOrigin(scope: GraphicsLayerScope, pivotX: Float, pivotY: Float) {
        scope.transformOrigin = TransformOrigin(pivotX, pivotY)
    }

    @JvmStatic fun dpToPx(scope: GraphicsLayerScope, dp: Float): Float = with(scope) { dp.dp.toPx() }
}
