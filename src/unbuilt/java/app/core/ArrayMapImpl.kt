/*
 * Stores values in a growable array indexed by integer, where a null slot means empty. set grows
 * the array when needed, counts a slot only when it is first filled, and then stores the value.
 * get returns null for any index past the end of the array. Iteration walks slots in index order
 * and skips null ones.
 */
package app.core

class ArrayMapImpl<T : Any> : ArrayMap<T>() {
    var items: Array<Any?> = arrayOfNulls(20)
    var count: Int = 0

    override fun size(): Int {
        return count
    }

    override fun set(index: Int, value: T) {
        if (items.size <= index) {
            // Double the capacity until the index fits.
            var capacity: Int = items.size
            do {
                capacity *= 2
            } while (capacity <= index)
            // For an array of size 20 and index 45, capacity goes 40, then 80, so the new array
            // holds 80 slots.
            items = items.copyOf(capacity)
        }
        // Overwriting a filled slot leaves count unchanged, so count tracks filled slots, not set
        // calls.
        if (items[index] == null) {
            count++
        }
        items[index] = value
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun get(index: Int): T? {
        return items.getOrNull(index) as T?
    }

    override fun iterator(): Iterator<T> {
        return object: AbstractIterator<T>() {
            var index: Int = -1
            override fun computeNext() {
                do {
                    index = index + 1
                } while (index < items.size && items[index] == null)
                if (index >= items.size) {
                    done()
                    return
                } else {
                    val result: Any = items[index]!!
                    @Suppress("UNCHECKED_CAST")
                    setNext(result as T)
                }
            }
        }
    }
}
