// Stands for androidx.compose.ui.unit.TextUnitKt (sp/em from numbers, as packed TextUnit longs): callers name it Dp.
package app.core

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object Dp {
    @JvmStatic @JvmName("of") fun of(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("fromInt") fun fromInt(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp

    @JvmStatic @JvmName("em") fun em(value: Double): TextUnit = value.em
}
