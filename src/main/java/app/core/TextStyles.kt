// Stands for the androidx.compose.ui.text.TextStyle constructor with a font size, weight and line height (sizes in sp).
package app.core

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TextStyles {
    @JvmStatic
    fun of(fontSize: Int, fontWeight: FontWeight, lineHeight: Int): TextStyle =
        TextStyle(fontSize = fontSize.sp, fontWeight = fontWeight, lineHeight = lineHeight.sp)
}
