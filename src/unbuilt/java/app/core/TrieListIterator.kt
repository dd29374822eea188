/*
 * Walks a 32-way trie list in both directions by keeping nodeStack, the chain of nodes from the
 * root down to the leaf that holds pos. A move only refetches the levels whose index segment
 * wrapped, and a read takes the low five bits of pos inside that leaf.
 */
package app.core

import java.util.NoSuchElementException

internal class TrieListIterator<E>(
    root: Array<out Any?>,
    index: Int,
    size: Int,
    depth: Int,
) : IndexedListIterator<E>(index, size) {
    /**
     * True when pos equals size. The path then points at the last element's leaf, so previous()
     * can read from it without realigning.
     */
    private var isAtLeaf = index == size
    private var depth = depth
    private val nodeStack: Array<Any?> = arrayOfNulls(depth)

    init {
        nodeStack[0] = root
        rebuildPath(index - if (isAtLeaf) 1 else 0, rootIndex = 1)
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val value = currentElement()
        if (++pos == size) isAtLeaf = true else alignPath(0)
        return value
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        pos--
        if (isAtLeaf) {
            isAtLeaf = false
            return currentElement()
        } else {
            alignPath(31)
            val value = currentElement()
            return value
        }
    }

    fun currentElement(): E {
        val node = nodeStack[depth - 1] as Array<Any?>
        return node[pos and 0x1f] as E
    }

    // Each trie level is addressed by a 5-bit segment of the index.
    fun rebuildPath(index: Int, rootIndex: Int) {
        var shift = (depth - rootIndex) * 5
        for (level in rootIndex..<depth) {
            val parent = nodeStack[level - 1] as Array<*>
            nodeStack[level] = parent[TrieIndex.segment(index, shift)]
            shift -= 5
        }
    }

    // Rebuilds the path from the deepest level whose segment wrapped around.
    fun alignPath(oppositeIndex: Int) {
        var shift = 0
        // After next(), a zero lowest segment means the leaf was left. If only that segment is
        // zero, shift stops at 5 and only the leaf level is refetched.
        while (TrieIndex.segment(pos, shift) == oppositeIndex) shift += 5
        if (shift > 0) {
            val rootIndex = depth - 1 - shift / 5
            rebuildPath(pos, rootIndex + 1)
        }
    }
}
