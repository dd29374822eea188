/*
 * Scrolls the given grid back to its first item, animated.
 */
package app.core

import androidx.compose.foundation.lazy.grid.LazyGridState

class RoomsContentEffect(private val gridState: LazyGridState) {
    suspend operator fun invoke() {
        gridState.animateScrollToItem(0)
    }
}
