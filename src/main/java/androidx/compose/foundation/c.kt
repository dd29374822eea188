// Stands for androidx.compose.foundation.BackgroundKt (R8 name c; b = background-bw27NRU: the colour arrives as a packed long).
@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object c {
    /** background(brush, shape, alpha)\$default: mask 2 = RectangleShape, 4 = alpha 1. */
    @JvmStatic @JvmName("a") fun a(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) androidx.compose.ui.graphics.RectangleShape else shape)

    @JvmStatic @JvmName("b") fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
