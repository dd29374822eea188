/*
 * Scrolls the list to the decor provider's selected index when load runs.
 */
package app.core

private class RoomDecorInitialLoad(private val scrollOwner: LazyListScrollOwner, private val decorProvider: RemixPresenter) {

	private suspend fun load() {

		val index = decorProvider.selectedIndex()
		scrollOwner.scrollToIndex(index)
	}
}
