package fm.here.ui.features.createroom

import androidx.compose.runtime.MutableState
import app.core.Analytics
import app.core.FinalizeNewRoomPresenter
import app.core.MessageContent
import app.core.RoomJoinError
import app.core.RoomId
import fm.here.ui.features.groups.GroupScreen
import fm.here.ui.features.lobby.LobbyScreen
import fm.here.ui.features.room.RoomBouncerScreenFactory
import fm.here.uicore.navigation.resetTo
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID
import kotlin.time.Duration.Companion.seconds

// Waits until the new room can be loaded, or loading it fails with anything but "does not exist".
private suspend fun FinalizeNewRoomPresenter.fetchRoomCoroutine(
    roomId: RoomId
) = withTimeoutOrNull(10.seconds) {
    // Skips value-less emissions with no error or RoomDoesNotExist, because a just-created room
    // may not be visible yet; the returned value may be null if the first other emission holds an
    // error, or if ten seconds pass first.
    groupRepository.watchRoom(roomId).dropWhile { result ->
        result.result.value == null &&
                (result.result.error == null || result.result.error is RoomJoinError.DoesNotExist)
    }.first().result.value
}

// Waits until the room reports a non-empty member list.
private suspend fun FinalizeNewRoomPresenter.roomLookupCoroutine(
    roomId: RoomId
) = withTimeoutOrNull(10.seconds) {
    // Yields null if the flow completes while the list is still empty, or if ten seconds pass
    // first.
    memberRepository.membersFor(roomId).dropWhile { result ->
        result.result.value.isNullOrEmpty()
    }.firstOrNull()
}

suspend fun FinalizeNewRoomPresenter.presentCoroutine(
    event: CreateRoomAction.CreateRoom,
    isLoading: MutableState<Boolean>,
    isError: MutableState<Boolean>
) {
    // The error flag is cleared before each attempt, so a retry hides the previous failure.
    isLoading.value = true
    isError.value = false
    val result = when (val sc = screen) {
        is FinalizeNewRoomScreen.ForGroup -> roomRepository.createGroupRoom(
            groupId = sc.groupId,
            feedName = event.roomName,
            templateId = sc.templateRoomId
        )
        is FinalizeNewRoomScreen.Standalone -> groupRepository.createRoom(
            roomName = event.roomName,
            templateRoomId = sc.templateRoomId,
            isLocked = !event.isUnlocked
        )
    }

    // On failure, no analytics are tracked and no navigation happens.
    val roomId = result.getOrElse {
        isLoading.value = false
        isError.value = true
        return
    }

    when (val sc = screen) {
        is FinalizeNewRoomScreen.ForGroup -> {
            analytics.trackCreateRoom(sc.templateRoomId, sc.templateName, sc.groupId)

            navigator.resetTo(
                LobbyScreen,
                GroupScreen(sc.groupId, false),
                RoomBouncerScreenFactory.createBouncerScreen(roomId.token, Analytics.RoomSource.Creation)
            )
        }
        is FinalizeNewRoomScreen.Standalone -> {
            analytics.trackCreateRoom(sc.templateRoomId, sc.templateName, null)
            val room = fetchRoomCoroutine(roomId)

            if (sc.memberIds.isNotEmpty()) {
                memberRepository.addMembers(roomId, sc.memberIds.toSet(), room)
            }

            // A timeout here yields null, and invites and navigation still follow; the member list
            // itself is not used.
            roomLookupCoroutine(roomId)

            // send invites
            for (userId in sc.memberIds) {
                val invitationResult = chatRepository.sendInvite(
                    userId = userId,
                    messageId = UUID.randomUUID().toString(),
                    content = MessageContent.InviteContent(roomId.token)
                )

                invitationResult.onSuccess {
                    // Counts one per successful invite; a failed invite is skipped without
                    // stopping the loop.
                    analytics.trackInvite(1, roomId.token, Analytics.InviteSource.RoomCreation)
                }
            }

            // Unlike the group case, no GroupScreen sits between the lobby and the room.
            navigator.resetTo(
                LobbyScreen,
                RoomBouncerScreenFactory.createBouncerScreen(roomId.token, Analytics.RoomSource.Creation)
            )
        }
    }
}
