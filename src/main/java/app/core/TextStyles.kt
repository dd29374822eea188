// Stands for androidx.compose.ui.text.TextStyle's $default constructor (synthetic, and its Color/TextUnit/TextAlign
// parameters are value classes), in the 11-argument order the Java callers use: color, fontSize, fontWeight, fontStyle,
// (fontFamily or textDecoration), letterSpacing, (fontFamily or textDecoration), textAlign, lineHeight, lineHeightStyle, mask.
// Mask bits are the real constructor's: 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 7 letterSpacing, 15 textAlign,
// 17 lineHeight, 20 lineHeightStyle (a set bit keeps the default). provide/ProvideTextStyle/a = material3 ProvideTextStyle.
package app.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

object TextStyles {
    /** style.copy(fontFamily = family) (TextStyle.copy's synthetic default form with only the family given). */
    @JvmStatic fun withFontFamily(style: TextStyle, family: androidx.compose.ui.text.font.FontFamily?): TextStyle = style.copy(fontFamily = family)

    @JvmStatic
    @JvmName("create")
    fun create(
        color: Color,
        fontSize: TextUnit,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        extra1: Any?,
        letterSpacing: TextUnit,
        extra2: Any?,
        textAlign: Int,
        lineHeight: TextUnit,
        lineHeightStyle: LineHeightStyle?,
        mask: Int,
    ): TextStyle = TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else color,
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else fontSize,
        fontWeight = if (mask and 4 != 0) null else fontWeight,
        fontStyle = if (mask and 8 != 0) null else fontStyle,
        fontFamily = (extra1 as? FontFamily) ?: (extra2 as? FontFamily),
        letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else letterSpacing,
        textDecoration = (extra1 as? TextDecoration) ?: (extra2 as? TextDecoration),
        // TextAlign has no public constructor; a TextAlign's hashCode is its int value.
        textAlign = if (mask and 0x8000 != 0) TextAlign.Unspecified else TextAlign.values().firstOrNull { it.hashCode() == textAlign } ?: TextAlign.Unspecified,
        lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else lineHeight,
        lineHeightStyle = if (mask and 0x100000 != 0) null else lineHeightStyle,
    )

    /** JVM shape (style, content, composer, changed). */
    @JvmStatic @Composable fun provide(style: TextStyle, content: @Composable () -> Unit) = ProvideTextStyle(style, content)

    @JvmStatic @Composable fun ProvideTextStyle(style: TextStyle, content: @Composable () -> Unit) =
        androidx.compose.material3.ProvideTextStyle(style, content)

    @JvmStatic @Composable fun a(style: TextStyle, content: @Composable () -> Unit) = ProvideTextStyle(style, content)

    /** The field's style with the content colour where it sets none (TextFieldKt). */
    @JvmStatic @Composable fun resolve(style: TextStyle): TextStyle =
        if (style.color.isSpecified) style else style.copy(color = LocalContentColor.current)

    /** The style's packed colour. */
    @JvmStatic fun color(style: TextStyle): Long = style.color.value.toLong()
}
