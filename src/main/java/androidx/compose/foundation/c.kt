// Stands for androidx.compose.foundation.BackgroundKt (R8 name c): b(modifier, colour, shape) is Modifier.background (mangled for Java).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object c {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
