/*
 * Precomputes item keys for a window of positions in an interval list, so callers can map a
 * position to its key and a key back to its position. The constructor walks only the intervals
 * overlapping the window and fills a key array offset by the window start plus a key-to-index map.
 */
package app.core

import androidx.collection.MutableObjectIntMap
import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap

internal class IndexedRangeCache(
    nearestRange: IntRange,
    intervalList: IntervalList<*>

) : ItemProvider {
    private val indexMap: ObjectIntMap<Any>
    private val values: Array<Any?>
    private val offset: Int
    init {
        // Build a map of all key -> index within nearestRange, and record the keys by position

        val intervals = intervalList.getIntervals()

        if (nearestRange.first < 0) throw IllegalStateException("negative nearestRange.first")

        val first = nearestRange.first

        // Clamps the window end to the list, e.g. range 5..20 over 10 items gives 5..9.
        val last = minOf(nearestRange.last, intervals.size - 1)

        // A window starting past the end yields an empty cache, so getItem returns null and
        // indexOf returns -1.
        if (last < first) {
            indexMap = emptyObjectIntMap()
            values = arrayOfNulls<Any?>(0)
            offset = 0
        } else {
            offset = first

            // We will have an entry in `values` for each element in this range
            val localValues = arrayOfNulls<Any>(last - first + 1)
            val localIndexMap = MutableObjectIntMap<Any>(localValues.size)
            intervals.forEach(first, last) {
                val interval = it.value as IntervalList.IntervalInfo<*>
                val key = (interval).key

                // Intervals can straddle the window edges; one starting at 3 with size 4 in window
                // 5..9 covers 5..6.
                val start = first.coerceAtLeast(it.startIndex)
                val end = minOf(
                    last,
                    it.startIndex + it.size - 1
                )

                for (
                i in start..
                end
                ) {
                    // Intervals without a key function get an IndexKey for the absolute position.
                    val localIndexKey = key?.invoke(i - it.startIndex) ?: IndexKey(i)
                    localIndexMap[localIndexKey] = i
                    localValues[i - first] = localIndexKey
                }
            }

            values = localValues
            indexMap = localIndexMap
        }
    }

    override fun getItem(index: Int): Any? {
        // Positions outside the window fall outside the array and return null through getOrNull.
        val i = index - offset
        return values.getOrNull(i)
    }

    override fun indexOf(key: Any): Int {
        return indexMap.getOrDefault(key, -1)
    }
}
