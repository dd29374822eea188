// Stands for androidx.compose.ui.graphics.ColorKt (Color(...) factories and toArgb; colors travel as packed long, ARGB as int).
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.toArgb

object TimestampConverter {
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** A packed colour (Color.value) as its ARGB int. */
    @JvmStatic fun toTimestamp(value: ULong): Int = Color(value).toArgb()

    @JvmStatic fun convert(argb: Long): Long = fromArgb(argb)

    @JvmStatic fun toMillis(argb: Long): Long = fromArgb(argb)

    @JvmStatic fun fromComponents(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()

    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic fun fromInt(argb: Int): Long = b(argb)

    @JvmStatic fun toColor(argb: Int): Long = b(argb)

    @JvmStatic fun f(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic fun toInt(color: Long): Int = f(color)

    @JvmStatic fun toIntValue(color: Long): Int = f(color)

    @JvmStatic fun toLong(color: Long): Long = f(color).toLong()
}
