// Stands for the boxed Compose Color that the decompiled Java holds (Color2, ColorValue, `new X(long)` / `.value`):
// Java can't call the value class's box-impl/unbox-impl, so these forward to them.
package app.core

import androidx.compose.ui.graphics.Color

object ColorBoxes {
    @JvmStatic @JvmName("box") fun box(value: Long): Color? = Color(value.toULong())

    @JvmStatic @JvmName("value") fun value(color: Color?): Long = color!!.value.toLong()
}
