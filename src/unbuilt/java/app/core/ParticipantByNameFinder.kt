/*
 * Returns the first camera board item whose userId equals the presenter's userId. It returns null
 * when there is no such item or no match, and an item whose userId is null never matches.
 */
package app.core

internal class ParticipantByNameFinder(
    private val boardItems: ValueHolder<ImmutableList<BoardItem>>,
    private val presenter: RoomWebRtcPresenter
) : ResultSupplier {
    override fun compute(): BoardItem.CameraBoardItem? {
        var User: BoardItem.CameraBoardItem? = null
        for (User2 in this.boardItems.value.asSequence().filterIsInstance<BoardItem.CameraBoardItem>()) {
            val userId = User2.userId
            if (userId != null && userId == this.presenter.userId) {
                User = User2
                break
            }
        }
        return User
    }

}
