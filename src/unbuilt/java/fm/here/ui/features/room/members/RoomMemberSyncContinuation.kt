package fm.here.ui.features.room.members

import app.core.ElementKey

suspend fun runRoomMemberSync(
    friendsAdded: MutableCollection<ElementKey>,
    event: RoomMembersEvent,
    friendRequestsSent: MutableCollection<ElementKey>,
    presenter: RoomMembersPresenter
) {
    val addFriend = event as RoomMembersEvent.AddFriend
    // Optimistically moves the user from pending requests to added while accepting.
    friendsAdded.add(addFriend.userId)
    friendRequestsSent.remove(addFriend.userId)
    val result = presenter.roomsRepository.acceptFriendRequest(addFriend.userId)
    // Cleared whatever the outcome; only an error restores the pending request.
    friendsAdded.remove(addFriend.userId)
    if (result.error != null) friendRequestsSent.add(addFriend.userId)
}
