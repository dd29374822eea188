// Holder for PaddingValues helpers the decompiled lobby code calls (invented names PaddingSides / PaddingMath / Sides):
// a PaddingValues kept to some sides (WindowInsetsSides bits) and the sum of two PaddingValues.
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object PaddingSides {
    /** WindowInsetsSides.Horizontal's bits (left and right in both layout directions). */
    const val Horizontal: Int = 15

    /** [values] on the [sides] given as WindowInsetsSides bits (8/2 left, 4/1 right in LTR/RTL, 16 top, 32 bottom); 0 elsewhere. */
    @JvmStatic
    fun only(values: PaddingValues, sides: Int): PaddingValues = object : PaddingValues {
        override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
            if (sides and (if (layoutDirection == LayoutDirection.Ltr) 8 else 2) != 0) values.calculateLeftPadding(layoutDirection) else 0.dp

        override fun calculateTopPadding(): Dp = if (sides and 16 != 0) values.calculateTopPadding() else 0.dp

        override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
            if (sides and (if (layoutDirection == LayoutDirection.Ltr) 4 else 1) != 0) values.calculateRightPadding(layoutDirection) else 0.dp

        override fun calculateBottomPadding(): Dp = if (sides and 32 != 0) values.calculateBottomPadding() else 0.dp
    }

    /** The side-by-side sum of two paddings. */
    @JvmStatic
    fun plus(a: PaddingValues, b: PaddingValues): PaddingValues = object : PaddingValues {
        override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
            a.calculateLeftPadding(layoutDirection) + b.calculateLeftPadding(layoutDirection)

        override fun calculateTopPadding(): Dp = a.calculateTopPadding() + b.calculateTopPadding()

        override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
            a.calculateRightPadding(layoutDirection) + b.calculateRightPadding(layoutDirection)

        override fun calculateBottomPadding(): Dp = a.calculateBottomPadding() + b.calculateBottomPadding()
    }
}

/** Density conversions the decompiled callers make (Density.toDp is mangled for Java). */
object DensityOps {
    /** [dp] dp in whole pixels. */
    @JvmStatic
    fun roundToPx(density: androidx.compose.ui.unit.Density, dp: Float): Int = with(density) { androidx.compose.ui.unit.Dp(dp).roundToPx() }

    /** [px] pixels in dp, as a float. */
    @JvmStatic
    fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }
}
