/*
 * Scrolls the group list state to its start by calling scrollToItem(0, 0).
 */
package app.core

class GroupContentContinuation(
    private val groupUiState: LazyListScrollOwner,
) {
    suspend operator fun invoke() {
        groupUiState.scrollToItem(0, 0)
    }
}
