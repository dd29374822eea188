// Stands for androidx.compose.ui.unit.TextUnitKt (sp getters, pack, isUnspecified) on packed TextUnit longs.
package app.core

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

object TextUnits {
    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("sp") fun sp(value: Float): TextUnit = value.sp

    @JvmStatic @JvmName("sp") fun sp(value: Double): TextUnit = value.sp

    @JvmStatic @JvmName("fromInt") fun fromInt(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("h") fun h(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("isUnspecified") fun isUnspecified(value: TextUnit): Boolean = value.isUnspecified

    /** TextUnitKt.pack: the unit type bits or'ed with the float's bits. */
    @JvmStatic fun pack(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
