package fm.here.ui.features.room.members

import app.core.Analytics
import app.core.ElementKey
import app.core.MessageContent
import app.core.RoomMember
import app.core.ValueHolder
import java.util.UUID

suspend fun runRoomCall(
    callStates: MutableMap<ElementKey, RoomMembersSheet.CallState>,
    event: RoomMembersEvent,
    presenter: RoomMembersPresenter,
    members: ValueHolder<Map<ElementKey, RoomMember>>
) {
    // Throws ClassCastException for any event other than OnCallFriendClick.
    val onCallFriendClick = event as RoomMembersEvent.OnCallFriendClick
    // Shown as Calling before the request runs; success leaves it Calling.
    callStates[onCallFriendClick.userId] = RoomMembersSheet.CallState.Calling
    // A fresh id for every attempt.
    val callId = UUID.randomUUID().toString()
    val result = presenter.callRepository.startCall(
        calleeId = onCallFriendClick.userId,
        uuid = callId,
        callContent = MessageContent.InviteContent(
            roomId = presenter.roomId
        )
    )
    // Analytics fire only on success, reporting the current member count.
    result.onSuccess {
        presenter.analytics.trackRoomMembersCall(
            members.value.size,
            presenter.roomId,
            Analytics.Source.ROOM_MEMBERS_SHEET
        )
    }
    // Only a failed start switches the state to CallFailed.
    if (result.exceptionOrNull() != null) callStates[onCallFriendClick.userId] =
        RoomMembersSheet.CallState.CallFailed
}
