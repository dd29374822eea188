// Stands for androidx.compose.ui.unit.IntSize / IntOffset helpers on the packed long; TAG/MARKER/DEFAULT are R8
// class-init reads (any int does).
package app.core

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object SizeUnits {
    @JvmField val TAG: Int = 0
    @JvmField val MARKER: Int = 0
    @JvmField val DEFAULT: Int = 0
    @JvmField val marker: Int = 0

    @JvmStatic @JvmName("packSize") fun packSize(width: Int, height: Int): IntSize = IntSize(width, height)
    @JvmStatic @JvmName("areEqual") fun areEqual(a: IntOffset, b: IntOffset): Boolean = a == b

    /** IntOffset.copy-iSbpLlY$default: mask bit 1 keeps x, bit 2 keeps y. */
    @JvmStatic @JvmName("copy")
    fun copy(x: Int, y: Int, mask: Int, o: IntOffset): IntOffset = IntOffset(if (mask and 1 != 0) o.x else x, if (mask and 2 != 0) o.y else y)
    @JvmStatic @JvmName("boxOffset") fun boxOffset(o: IntOffset): Any = o
    @JvmStatic @JvmName("boxSize") fun boxSize(s: IntSize): Any = s
}
