package fm.here.ui.features.room.members

import app.core.UserId

suspend fun runRoomMemberSync(
    friendsAdded: MutableCollection<UserId>,
    event: RoomMembersEvent,
    friendRequestsSent: MutableCollection<UserId>,
    presenter: RoomMembersPresenter
) {
    val addFriend = event as RoomMembersEvent.AddFriend
    // Optimistically moves the user from pending requests to added while accepting.
    friendsAdded.add(UserId(addFriend.userId))
    friendRequestsSent.remove(UserId(addFriend.userId))
    val result = presenter.roomsRepository.acceptFriendRequest(addFriend.userId)
    // Cleared whatever the outcome; only an error restores the pending request.
    friendsAdded.remove(UserId(addFriend.userId))
    if (result.error != null) friendRequestsSent.add(UserId(addFriend.userId))
}
