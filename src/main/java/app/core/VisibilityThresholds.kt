// Stands for androidx.compose.animation.core's VisibilityThresholdsKt (its threshold map is private there): the
// visibility threshold a spring uses per value type.
package app.core

import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object VisibilityThresholds {
    @JvmField
    val map: Map<Any, Float> = mapOf(
        Int.VectorConverter to 1f, IntSize.VectorConverter to 1f, IntOffset.VectorConverter to 1f,
        Float.VectorConverter to 0.01f, Rect.VectorConverter to 0.5f, Size.VectorConverter to 0.5f,
        Offset.VectorConverter to 0.5f, Dp.VectorConverter to 0.1f,
    )
}
