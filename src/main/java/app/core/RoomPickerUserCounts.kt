/*
 * Sends a room invite to each user in the set and records every successful invite with a user
 * count taken from the room's presence map. Failed invites are skipped without tracking. After the
 * loop, navigation resets to the lobby and opens the room's bouncer screen. roomSelection must be
 * RoomSelection.Selected, or the casts throw.
 */
package app.core

import androidx.compose.runtime.MutableState
import fm.here.ui.features.lobby.LobbyScreen
import fm.here.ui.features.room.RoomBouncerScreenFactory
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import java.util.UUID

internal suspend fun roomPickerUserCounts(
  presenter: FriendPicker,
  roomSelection: RoomSelection,
  roomsState: MutableState<ImmutableSet<UserId>>
) {
  // invite each selected user to the chosen room
  for (user in roomsState.value) {
    // A fresh random id is made for each invite, so each message gets its own id.
    val messageId = UUID.randomUUID().toString()
    val inviteResult =
      presenter.roomStore.createChat(
        user.value,
        messageId,
        MessageContent.InviteContent(
          (roomSelection as RoomSelection.Selected).roomId.token
        )
      )
    if (inviteResult.isSuccess) {
      // wait until the room's user list has either loaded or failed
      val userCount: Int =
        @Suppress("UNCHECKED_CAST")
        (presenter.sharingHelper.observeRoom(roomSelection.roomId.token) as StateFlow<ResultWithError<ImmutableMap<UserId, RoomPresence>, RoomError>>)
          .first {
            // This skips emissions that have neither a value nor an error. An error leaves the
            // count at 0; otherwise it is map size plus one, so 3 entries give 4.
            it.result.value != null || it.result.error != null
          }
          .result.value?.size?.plus(1) ?: 0

      presenter.repository.trackInvite(
        userCount,
        roomSelection.roomId.token,
        presenter.friendsSource
      )
    }
  }
  // Resetting first puts the bouncer screen directly above the lobby.
  presenter.navigator.resetRoot(LobbyScreen)
  presenter.navigator.goTo(
    RoomBouncerScreenFactory.createBouncerScreen((roomSelection as RoomSelection.Selected).roomId.token, Analytics.RoomSource.CallInProfile)
  )
}
