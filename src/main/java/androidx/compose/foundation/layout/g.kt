// Stands for androidx.compose.foundation.layout.PaddingKt (R8 name g); Dp arguments arrive as float, masks mark defaults (all 0.dp).
@file:Suppress("UNUSED_PARAMETER", "ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Each method forwards to the matching PaddingKt call: floats become Dp through .dp on the way in,
 * and the calculate* readers hand Dp back as its float value.
 */
object g {
    /**
     * The horizontal value goes to both start and end, the vertical to top and bottom: a(16f, 8f,
     * 0) gives 16.dp sides and 8.dp top and bottom.
     */
    @JvmStatic fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    @JvmStatic fun b(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * Which side counts as the end follows from the PaddingValues kind and the given direction;
     * only the number of dp comes back.
     */
    @JvmStatic fun c(values: PaddingValues, direction: LayoutDirection): Float = values.calculateEndPadding(direction).value

    @JvmStatic fun d(values: PaddingValues, direction: LayoutDirection): Float = values.calculateStartPadding(direction).value

    /** calculateTopPadding / calculateBottomPadding, in dp. */
    @JvmStatic fun top(values: PaddingValues): Float = values.calculateTopPadding().value

    @JvmStatic fun bottom(values: PaddingValues): Float = values.calculateBottomPadding().value

    @JvmStatic fun e(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    @JvmStatic fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /**
     * Forwards to g, so for the same horizontal and vertical values it gives the same modifier as
     * g.
     */
    @JvmStatic fun h(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = g(modifier, horizontal, vertical)

    @JvmStatic fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
