/*
 * Scrolls the emoji picker grid straight to the item index stored as the value of one category
 * entry.
 */
package app.core

class EmojiCategoryScrollContinuation(
    private val emojiPickerState: androidx.compose.foundation.lazy.grid.LazyGridState,
    private val categoryEntry: Map.Entry<ActionHost.Category, Int>,
) {
    suspend operator fun invoke() {
        val index = categoryEntry.value
        emojiPickerState.scrollToItem(index)
    }
}
