// Written for RoomMembersEventHandler: the two jobs it starts in the sheet's scope (the decompiled handler builds
// them as coroutine lambdas; no file holds the classes), running the first commit's runRoomCall / runRoomMemberSync.
package fm.here.ui.features.room.members

import androidx.compose.runtime.State
import app.core.RoomPresence
import app.core.UserId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Calls a friend into the room (OnCallFriendClick); [callStates] shows the call. */
class RoomCallContinuation(
    private val callStates: MutableMap<UserId, RoomMembersSheet.CallState>,
    private val event: RoomMembersEvent,
    private val presenter: RoomMembersPresenter,
    private val members: State<Map<UserId, RoomPresence>>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    fun launchIn(scope: CoroutineScope) = scope.launch { runRoomCall(callStates, event, presenter, members) }
}

/** Adds a member as a friend (AddFriend): [adding] while it runs, [failed] after an error. */
class RoomMemberSyncContinuation(
    private val adding: MutableCollection<UserId>,
    private val event: RoomMembersEvent,
    private val failed: MutableCollection<UserId>,
    private val presenter: RoomMembersPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) {
    fun launchIn(scope: CoroutineScope) = scope.launch { runRoomMemberSync(adding, event, failed, presenter) }
}
