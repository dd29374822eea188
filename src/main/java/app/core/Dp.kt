// Stands for androidx.compose.ui.unit.TextUnitKt (sp/em from numbers, as packed TextUnit longs; callers name it Dp and use it
// for font sizes) + Color.copy(alpha) (b) + toBounds (a room's margin/padding list as a Rect).
package app.core

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object Dp {
    /** Four edges [left, top, right, bottom] as a rect; missing ones are 0. */
    @JvmStatic fun toBounds(values: List<Float>): Rect =
        Rect(values.getOrElse(0) { 0f }, values.getOrElse(1) { 0f }, values.getOrElse(2) { 0f }, values.getOrElse(3) { 0f })

    @JvmStatic @JvmName("of") fun of(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("fromInt") fun fromInt(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("em") fun em(value: Double): TextUnit = value.em

    @JvmStatic @JvmName("dp") fun dp(value: Int): TextUnit = value.sp

    /** Color.copy(alpha = alpha) on a packed colour. */
    @JvmStatic @JvmName("b") fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    /** The real boxed androidx Dp (for a generic parameter such as a spring's visibilityThreshold). */
    @JvmStatic fun box(value: Float): Any = value.dp
}
