// Stands for androidx.compose.foundation.BorderKt (R8 name h6f; b = border(width.dp, colour, shape) in the callers' order
// (width, colour, modifier, shape); border-xT4_qwU has a mangled JVM name).
@file:Suppress("ClassName")

package app.core

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object h6f {
    @JvmStatic @JvmName("b") fun b(width: Float, color: Color, modifier: Modifier, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
}
