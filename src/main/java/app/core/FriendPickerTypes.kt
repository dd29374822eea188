package app.core

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

// The friend picker's types, written from FriendPicker's use (no file holds them).

/** What the friend picker's UI sends (FriendPicker's FriendPickerEvent). */
sealed interface RoomMembersAction {
    /** Open the template picker with the selected friends. */
    data object OpenTemplatePicker : RoomMembersAction

    /** A room chosen: invite the selected friends to it and open it. */
    data class RoomChosen(val roomSelection: RoomSelection) : RoomMembersAction

    /** The selected friends changed. */
    data class FriendsChanged(val friends: ImmutableSet<UserId>) : RoomMembersAction
}

/** The room a friend-picker choice names. */
sealed interface RoomSelection {
    data class Selected(val roomId: RoomId) : RoomSelection
}

/** The lobby's rooms (FriendPicker's lobby flow). */
object SharedRoomsSelector : (LobbyRoomsState) -> List<SharedRoom> {
    override fun invoke(lobby: LobbyRoomsState): List<SharedRoom> = lobby.rooms
}

/** A room's presence result as (room, the users in it; none until it loads). */
class RoomMembersTagger(private val token: String) :
    (ResultWithError<ImmutableMap<UserId, RoomPresence>, RoomError>) -> Pair<RoomId, ImmutableSet<UserId>> {
    override fun invoke(result: ResultWithError<ImmutableMap<UserId, RoomPresence>, RoomError>): Pair<RoomId, ImmutableSet<UserId>> =
        RoomId(token) to (result.result.value?.keys?.toImmutableSet() ?: persistentSetOf())
}

/** Merges the tagged rooms' member sets into one map (FriendPicker's MembersFlowList/Array + CombinedFlow). */
object RoomMembersMerger {
    @JvmStatic
    fun merge(flows: List<Flow<Pair<RoomId, ImmutableSet<UserId>>>>): Flow<ImmutableMap<RoomId, ImmutableSet<UserId>>> =
        if (flows.isEmpty()) flowOf(persistentMapOf()) else combine(flows) { it.toMap().toImmutableMap() }
}

/** The coroutine FriendPicker launches for a chosen room. */
internal class RoomChosenJob(
    private val presenter: FriendPicker,
    private val event: RoomMembersAction,
    private val friends: MutableState<ImmutableSet<UserId>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        roomPickerUserCounts(presenter, (event as RoomMembersAction.RoomChosen).roomSelection, friends)
    }
}
