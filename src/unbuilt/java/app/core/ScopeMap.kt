// The map's and set's slot arrays are read directly, as the removal loop below walks them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

/**
 * Maps each key to one value or, once a second distinct value is added, to a MutableScatterSet of
 * values, so keys with a single value need no set.
 */
class ScopeMap<T> {
    /**
     * Each value is either a T or a MutableScatterSet, and every reader checks which.
     */
    val map: MutableScatterMap<Any, Any> = MutableScatterMap()

    fun put(key: Any, value: T) {
        val m = map
        // A negative result means the key is absent, and its bitwise inverse is the free slot to
        // fill: -6 gives slot 5.
        val e: Int = m.findInsertIndex(key)
        val insert: Boolean = e < 0
        val existingScopes: Any? = if (insert) null else m.values[e]
        var v/*newValue*/: Any? = value
        // An existing set gains the value, a different single value is replaced by a new set
        // holding both, and the same value is kept as is. Sameness here is by identity.
        if (existingScopes != null) {
            if (existingScopes is MutableScatterSet<*>) {
                @Suppress("UNCHECKED_CAST") val scopes: MutableScatterSet<Any?> = existingScopes as MutableScatterSet<Any?>
                scopes.add(value)
                v/*newValue*/ = scopes
            } else if (existingScopes !== value) {
                val scopes: MutableScatterSet<Any?> = MutableScatterSet<Any?>()
                scopes.add(existingScopes)
                scopes.add(value)
                v/*newValue*/ = scopes
            } else v/*newValue*/ = existingScopes
        }

        // New entries go straight into the slot that findInsertIndex chose, so no second lookup is
        // needed.
        if (insert) {
            val i: Int = e.inv()
            m.keys[i] = key
            m.values[i] = v/*newValue*/
        } else m.values[e] = v/*newValue*/
    }

    /**
     * Returns true only when the value was present under key. A set that loses its last value
     * drops the key, but a set left with one value stays a set. A single value is matched with
     * equals, not by identity as in put.
     */
    fun remove(key: Any, value: T): Boolean {
        val m = map
        val existing = m.get(key) ?: return false
        if (existing is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST") val scopes: MutableScatterSet<Any?> = existing as MutableScatterSet<Any?>
            val removed: Boolean = scopes.remove(value)
            if (removed && scopes.isEmpty()) m.remove(key)

            return removed
        }

        var removed: Boolean
        if (existing == value) {
            m.remove(key)
            removed = true
        } else removed = false
        return removed
    }

    /**
     * Removes scope from every key by walking the map's slot arrays directly, and walks each value
     * set the same way. A key is dropped when its set empties or when its single value is scope.
     */
    fun removeScope(scope: T) {
        val m = map
        val metadata = m.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Groups without a full slot are skipped.
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Each metadata Long holds eight one-byte slot flags. This gives 8 for every
                    // group but the last, which gets 7: with lastIndex 2, i 0 gives 8 and i 2
                    // gives 7.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        // A low byte under 0x80 marks a full slot, whose index is group times
                        // eight plus position, so group 2, position 3 is slot 19.
                        if ((slot and 0xFFL) < 0x80L) {
                            val index = (i shl 3) + j
                            val value = m.values[index]
                            if (value is MutableScatterSet<*>) {
                                @Suppress("UNCHECKED_CAST") val scopes: MutableScatterSet<Any?> = value as MutableScatterSet<Any?>
                                val elements = scopes.elements
                                val setMetadata = scopes.metadata
                                val setLastIndex = setMetadata.size - 2
                                if (setLastIndex >= 0) {
                                    var k = 0
                                    while (true) {
                                        var setSlot = setMetadata[k]
                                        if ((setSlot.inv() shl 7) and setSlot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                            val setSlotCount = 8 - ((k - setLastIndex).inv() ushr 31)
                                            for (n in 0 until setSlotCount) {
                                                if ((setSlot and 0xFFL) < 0x80L) {
                                                    val setIndex = (k shl 3) + n
                                                    // Elements match scope by identity.
                                                    if (elements[setIndex] === scope) scopes.removeElementAt(setIndex)
                                                }
                                                setSlot = setSlot shr 8
                                            }
                                            if (setSlotCount != 8) break
                                        }
                                        if (k == setLastIndex) break
                                        k++
                                    }
                                }

                                if (scopes.isEmpty()) m.removeValueAt(index)
                            } else if (value === scope) m.removeValueAt(index)
                        }
                        slot = slot shr 8
                    }
                    // The shorter last group ends the walk.
                    if (slotCount != 8) return
                }
                if (i == lastIndex) return
                i++
            }
        }
    }
}
