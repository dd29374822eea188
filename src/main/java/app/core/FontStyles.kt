// Stands for androidx.compose.ui.text.font.FontStyle values boxed for Java callers (`new ct4(1)` = FontStyle(1)).
package app.core

import androidx.compose.ui.text.font.FontStyle

object FontStyles {
    @JvmStatic @JvmName("italic") fun italic(): FontStyle? = FontStyle.Italic
}
