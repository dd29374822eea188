// Stands for androidx.compose.ui.graphics.drawscope.DrawScope's default-argument statics (obfuscated name yb3).
@file:Suppress("ClassName")

package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Draws a brush-filled rectangle from flat arguments, using DrawScope's own default for each of
 * topLeft, size, alpha, style, colorFilter and blendMode whose bit is set in the mask.
 */
object yb3 {
    /**
     * DrawScope.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) with the $default mask
     * (bits 1 topLeft, 2 size, 4 alpha, 8 style, 16 colorFilter, 32 blendMode; topLeft and size are packed longs).
     */
    @JvmStatic
    fun j(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: Int, mask: Int) {
        // Bit 2 places the rectangle at the origin. Otherwise the packed long holds x's float bits
        // in its high 32 bits and y's in its low 32, so x is shifted down before unpacking.
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(unpack(topLeft ushr 32), unpack(topLeft))
        // Bit 4 stretches the rectangle from its origin to the draw area's bottom-right corner:
        // with a 100×50 area and origin (10, 20), the size is 90×30.
        val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(unpack(size ushr 32), unpack(size))
        // A null style falls back to Fill even when bit 16 is clear, so drawRect never receives a
        // null style.
        scope.drawRect(
            brush, origin, area,
            if (mask and 8 != 0) 1.0f else alpha,
            if (mask and 16 != 0 || style == null) Fill else style,
            if (mask and 32 != 0) null else colorFilter,
            if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendModeOf(blendMode),
        )
    }

    /**
     * Reads the low 32 bits of the long as a float's bit pattern.
     */
    private fun unpack(bits: Long): Float = java.lang.Float.intBitsToFloat(bits.toInt())

    /**
     * Turns the blend mode's int back into a BlendMode; any value outside 0 to 28 becomes SrcOver.
     */
    private fun blendModeOf(value: Int): BlendMode = when (value) {
        0 -> BlendMode.Clear
        1 -> BlendMode.Src
        2 -> BlendMode.Dst
        3 -> BlendMode.SrcOver
        4 -> BlendMode.DstOver
        5 -> BlendMode.SrcIn
        6 -> BlendMode.DstIn
        7 -> BlendMode.SrcOut
        8 -> BlendMode.DstOut
        9 -> BlendMode.SrcAtop
        10 -> BlendMode.DstAtop
        11 -> BlendMode.Xor
        12 -> BlendMode.Plus
        13 -> BlendMode.Modulate
        14 -> BlendMode.Screen
        15 -> BlendMode.Overlay
        16 -> BlendMode.Darken
        17 -> BlendMode.Lighten
        18 -> BlendMode.ColorDodge
        19 -> BlendMode.ColorBurn
        20 -> BlendMode.Hardlight
        21 -> BlendMode.Softlight
        22 -> BlendMode.Difference
        23 -> BlendMode.Exclusion
        24 -> BlendMode.Multiply
        25 -> BlendMode.Hue
        26 -> BlendMode.Saturation
        27 -> BlendMode.Color
        28 -> BlendMode.Luminosity
        else -> BlendMode.SrcOver
    }
}
