/*
 * Computes the next free z-index, which is one above the largest zIndex among the current board
 * items, or 0 when the list is empty.
 */
package app.core

internal class MaxIndexSupplier(
    private val boardItems: ValueHolder<ImmutableList<BoardItem>>
) : ResultSupplier {
    override fun compute(): Int {
        val boardItemsValue = this.boardItems.value
        val elements = boardItemsValue.iterator()
        val maxZIndex: Int? = if (!(elements.hasNext())) {
            null
        } else {
            var variableMax = elements.next().zIndex
            while (elements.hasNext()) {
                val zIndex = elements.next().zIndex
                if (variableMax < zIndex) {
                    variableMax = zIndex
                }
            }
            variableMax
        }
        // For zIndex values 2, 7 and 5 the result is 8, and for an empty list it is 0.
        return if (maxZIndex != null) maxZIndex + 1 else 0
    }
}
