/*
 * Returns the first screen-share board item whose userId equals the presenter's userId. It returns
 * null when there is no such item or no match, and an item whose userId is null never matches.
 */
package app.core

internal class LabelByNameFinder(
    private val boardItems: ValueHolder<ImmutableList<BoardItem>>,
    private val presenter: RoomWebRtcPresenter
) : ResultSupplier {
    override fun compute(): BoardItem.ScreenShareBoardItem? {
        var user: BoardItem.ScreenShareBoardItem? = null
        for (user2 in this.boardItems.value.asSequence().filterIsInstance<BoardItem.ScreenShareBoardItem>()) {
            val userId = user2.userId
            if (userId != null && userId == this.presenter.userId) {
                user = user2
                break
            }
        }
        return user
    }

}
