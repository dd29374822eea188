// Stands for androidx.compose.ui.unit.TextUnit's mangled -impl members on the packed long.
package app.core

import androidx.compose.ui.unit.TextUnit

object FontSize {
    /** TextUnit.Unspecified: unit type 0, value NaN. */
    @JvmField val UNSPECIFIED: Long = Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL

    @JvmStatic @JvmName("isEqual") fun isEqual(a: TextUnit, b: TextUnit): Boolean = a == b
    @JvmStatic @JvmName("hashOf") fun hashOf(t: TextUnit): Int = t.hashCode()
    @JvmStatic @JvmName("describe") fun describe(t: TextUnit): String = t.toString()
    @JvmStatic @JvmName("getValue") fun getValue(t: TextUnit): Float = t.value
}
