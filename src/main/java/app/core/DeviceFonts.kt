// Stands for the font rule ChipTypes builds (`new FontRuleImpl(name, weight, 0, true)`): the device font family of
// that name in that weight (androidx DeviceFontFamilyName font).
package app.core

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object DeviceFonts {
    @JvmStatic fun font(name: String, weight: FontWeight): Font = Font(DeviceFontFamilyName(name), weight)
}
