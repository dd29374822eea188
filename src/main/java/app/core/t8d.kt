// Stands for material3 ProvideTextStyle (R8 name t8d; a(style, content, composer, changed)).
@file:Suppress("ClassName")

package app.core

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object t8d {
    @JvmStatic
    @Composable
    fun a(style: TextStyle, content: @Composable () -> Unit) = ProvideTextStyle(style, content)
}
