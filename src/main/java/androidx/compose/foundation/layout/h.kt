// Stands for androidx.compose.foundation.layout.SizeKt (R8 name h); Dp arguments arrive as float, a set mask bit means the default.
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size modifiers built from raw dp floats; the methods that take a mask turn each set bit into
 * Dp.Unspecified through dp, and the others convert every float with .dp.
 */
object h {
    /**
     * A set bit wins over the value: dp(40f, 2, 2) is Dp.Unspecified and dp(40f, 1, 2) is 40.dp;
     * an unspecified bound leaves that side to the incoming constraint.
     */
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp

    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /**
     * fraction is the share of the available maximum height to fill, so 1f takes all of it.
     */
    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun f(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /**
     * Bit 1 drops the minimum and bit 2 the maximum, so mask 3 leaves both bounds unspecified.
     */
    @JvmStatic fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(dp(min, mask, 1), dp(max, mask, 2))

    /**
     * requiredHeight keeps this height even where the parent's constraints are tighter, unlike e.
     */
    @JvmStatic fun i(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(height.dp)

    @JvmStatic fun j(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

    @JvmStatic fun k(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(width.dp, height.dp)

    /** R8 dropped the receiver, always Modifier.Companion. */
    @JvmStatic fun m(height: Float): Modifier = Modifier.height(height.dp)

    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun o(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /**
     * Bits 1, 2, 4 and 8 map to minWidth, minHeight, maxWidth and maxHeight in that order; mask 12
     * keeps both minimums and leaves both maximums unspecified.
     */
    @JvmStatic fun q(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(dp(minWidth, mask, 1), dp(minHeight, mask, 2), dp(maxWidth, mask, 4), dp(maxHeight, mask, 8))

    @JvmStatic fun r(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun s(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(dp(min, mask, 1), dp(max, mask, 2))

    @JvmStatic fun t(modifier: Modifier, align: Alignment.Vertical, unbounded: Boolean): Modifier =
        modifier.wrapContentHeight(align, unbounded)

    @JvmStatic fun u(modifier: Modifier, align: Alignment, unbounded: Boolean): Modifier = modifier.wrapContentSize(align, unbounded)

    /**
     * Bit 1 or a null align falls back to Alignment.Center, and bit 2 forces unbounded to false
     * whatever the argument, so v(m, null, true, 2) centers and stays bounded.
     */
    @JvmStatic fun v(modifier: Modifier, align: Alignment?, unbounded: Boolean, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align, mask and 2 == 0 && unbounded)

    /** R8 dropped the always-default alignment argument. */
    @JvmStatic fun w(modifier: Modifier, unbounded: Boolean, mask: Int): Modifier = modifier.wrapContentWidth(unbounded = mask and 2 == 0 && unbounded)
}
