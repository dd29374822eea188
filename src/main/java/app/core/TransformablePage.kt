/*
 * Holds one page of data for a single original page offset, and that offset fills both
 * originalPageOffsets and hintOriginalPageOffset. hintOriginalIndices is always null. Equality and
 * hashing compare the offsets array by content, so two pages with equal offsets and equal data are
 * equal.
 */
package app.core

class TransformablePage<T>(
    originalPageOffset: Int,
    val data: List<T>
) {
    /**
     * This is a one-element array, so equals, hashCode and toString use the content functions
     * rather than array identity.
     */
    val originalPageOffsets: IntArray = intArrayOf(originalPageOffset)

    @JvmField
    val hintOriginalPageOffset: Int = originalPageOffset

    @JvmField
    val hintOriginalIndices: List<Int>? = null

    companion object {
        /**
         * This is a shared empty page at offset 0.
         */
        @JvmField
        val EMPTY: TransformablePage<Any> = TransformablePage(0, emptyList())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TransformablePage<*>

        if (!originalPageOffsets.contentEquals(other.originalPageOffsets)) return false
        if (data != other.data) return false
        if (hintOriginalPageOffset != other.hintOriginalPageOffset) return false
        if (hintOriginalIndices != other.hintOriginalIndices) return false

        return true
    }

    override fun hashCode(): Int {
        var result = originalPageOffsets.contentHashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + hintOriginalPageOffset
        result = 31 * result + (hintOriginalIndices?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransformablePage(originalPageOffsets=${originalPageOffsets.contentToString()}, data=$data, hintOriginalPageOffset=$hintOriginalPageOffset, hintOriginalIndices=$hintOriginalIndices)"
    }
}
