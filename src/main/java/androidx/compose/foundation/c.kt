// Stands for androidx.compose.foundation.BackgroundKt (R8 name c; b = background-bw27NRU: the colour arrives as a packed long).
@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object c {
    @JvmStatic @JvmName("b") fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
