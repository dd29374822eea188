/*
 * Pairs window bounds with their WindowInsetsCompat and gives the pair value semantics. Two
 * instances are equal only when they have the exact same class and both fields are equal.
 */
package app.core

import androidx.core.view.WindowInsetsCompat

class WindowMetrics(
    val bounds: er0,
    val windowInsetsCompat: WindowInsetsCompat
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        if (windowInsetsCompat != other.windowInsetsCompat) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        // Combining with a multiplier of 31 keeps hashCode consistent with equals.
        result = 31 * result + windowInsetsCompat.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics( bounds=$bounds, windowInsetsCompat=$windowInsetsCompat)"
    }
}
