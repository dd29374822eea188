package app.core

import fm.here.ui.features.lobby.LobbyScreen
import fm.here.ui.features.room.createBouncerScreen
import fm.here.uicore.navigation.navigate
import kotlinx.coroutines.flow.first
import java.util.UUID

/**
 * roomSelection must be RoomSelection.Selected; the casts throw otherwise, even with no users.
 */
private suspend fun roomPickerUserCounts(
  presenter: FriendPicker,
  roomSelection: RoomSelection,
  roomsState: MutableValue<BuilderList<ElementKey>>
) {
  // invite each selected user to the chosen room
  for (user in roomsState.value) {
    val messageId = UUID.randomUUID().toString()
    val inviteResult =
      presenter.roomStore.send(
        user.id,
        messageId,
        MessageContent.InviteContent(
          (roomSelection as RoomSelection.Selected).roomId
        )
      )
    // Failed invites skip the count update.
    if (inviteResult.isSuccess) {
      // wait until the room's user list has either loaded or failed
      val userCount: Int =
        presenter.sharingHelper.observeUsers(roomSelection.roomId)
          .first {
            // Data wins over error; count is list size plus one (3 users gives 4), or 0 without
            // data.
            it.result.data != null || it.result.error != null
          }
          .result.data?.size?.plus(1) ?: 0

      presenter.repository.updateUserCount(
        userCount,
        roomSelection.roomId,
        presenter.friendsSource
      )
    }
  }
  // Navigates after the loop, even if every invite failed.
  presenter.navigator.navigate(
    LobbyScreen,
    (roomSelection as RoomSelection.Selected).roomId.createBouncerScreen(Analytics.Source.CALL_IN_PROFILE)
  )
}
