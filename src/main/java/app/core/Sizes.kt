// Stands for androidx.compose.ui.geometry.Size's mangled -impl members on the packed long (DpSize packs the same way).
package app.core

import androidx.compose.ui.geometry.Size

object Sizes {
    @JvmStatic @JvmName("getWidth") fun getWidth(s: Size): Float = s.width

    @JvmStatic @JvmName("width") fun width(s: Size): Float = s.width

    @JvmStatic @JvmName("getHeight") fun getHeight(s: Size): Float = s.height

    @JvmStatic @JvmName("height") fun height(s: Size): Float = s.height

    @JvmStatic @JvmName("pack") fun pack(width: Float, height: Float): Size = Size(width, height)

    @JvmStatic @JvmName("of") fun of(width: Float, height: Float): Size = Size(width, height)
}
