// Stands for R8-merged androidx.compose.ui.unit.TextUnitKt (sp getters, pack) + io.sentry.util.Objects.
@file:Suppress("ClassName")

package app.core

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object dz3 {
    @JvmStatic @JvmName("h") fun h(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("g") fun g(value: Double): TextUnit = value.sp

    /** TextUnitKt.pack: the unit type bits or'ed with the float's bits. */
    @JvmStatic fun l(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
