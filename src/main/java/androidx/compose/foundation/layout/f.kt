// Stands for androidx.compose.foundation.layout.OffsetKt (R8 name f; a = offset { IntOffset }, b = offset(x.dp, y.dp)).
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

object f {
    @JvmStatic fun a(modifier: Modifier, offset: Density.() -> IntOffset): Modifier = modifier.offset(offset)

    @JvmStatic fun b(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)
}
