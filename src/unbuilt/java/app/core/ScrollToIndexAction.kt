/*
 * Scrolls the lazy layout's semantic state to the stored item index, suspending until the scroll
 * call returns.
 */
package app.core

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import kotlinx.coroutines.CoroutineScope

class ScrollToIndexAction(
    private val list: LazyLayoutSemanticState,
    private val index: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        list.scrollToItem(index)
    }
}
