package fm.here.ui.features.room.members

import app.core.UserId

suspend fun runRoomMemberSync(
    friendsAdded: MutableCollection<UserId>,
    event: RoomMembersEvent,
    friendRequestsSent: MutableCollection<UserId>,
    presenter: RoomMembersPresenter
) {
    val addFriend = event as RoomMembersEvent.AddFriend
    // Shows the user as sending while the request runs (a failed earlier try is cleared).
    friendsAdded.add(UserId(addFriend.userId))
    friendRequestsSent.remove(UserId(addFriend.userId))
    val result = presenter.roomsRepository.sendFriendRequest(addFriend.userId)
    // Cleared whatever the outcome; only an error marks the request failed.
    friendsAdded.remove(UserId(addFriend.userId))
    if (result.error != null) friendRequestsSent.add(UserId(addFriend.userId))
}
