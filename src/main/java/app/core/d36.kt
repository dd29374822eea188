// Stands for androidx.compose.material3.IconKt.Icon(Painter, ...) (R8 name d36; Icon-ww6aTOc has a mangled JVM name: tint is a Color long).
@file:Suppress("ClassName")

package app.core

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object d36 {
    @JvmStatic
    @JvmName("a")
    @Composable
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier ?: Modifier, tint)
}
