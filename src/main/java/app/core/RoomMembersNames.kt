// Written for the room's members sheet (RoomMembersPresenter, RoomMembersEventHandler, ChatState): the names its
// first-commit files use and no file holds, from their callers.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.State
import fm.here.ui.features.room.members.RoomMembersPresenter
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** A user on a room's waitlist and where they stand (WaitlistFlow builds these). */
data class WaitlistEntry(val userId: String, val status: WaitlistStatus)

/** What the waitlist part of the members sheet sends: let a waiting user in, or turn them away. */
sealed interface WaitlistUpdate {
    data class Allow(val userId: String) : WaitlistUpdate
    data class Deny(val userId: String) : WaitlistUpdate
}

/**
 * The room's waitlist for the members sheet ([ChatState]): the users waiting (RoomWaitlistRepository's status of the
 * room), their profiles, and [WaitlistUpdate]s that let them in or turn them away.
 */
class RoomWaitlistPresenter(
    private val roomId: String,
    private val repository: RoomWaitlistRepository,
    private val friendsStore: UserProfileRepository,
) : Presenter<ChatState> {
    @Composable
    override fun present(): ChatState {
        val waitlist: ImmutableMap<UserId, WaitlistEntry> by remember { repository.observeStatus(roomId).map { room ->
            room?.statuses.orEmpty().filterValues { it == WaitlistStatus.Waiting }
                .entries.associate { UserId(it.key) to WaitlistEntry(it.key, it.value) }.toImmutableMap()
        } }.collectAsState(persistentMapOf<UserId, WaitlistEntry>())
        val users: ImmutableMap<UserId, DisplayUser> by remember(waitlist.keys) {
            if (waitlist.isEmpty()) flowOf(persistentMapOf<UserId, DisplayUser>()) else friendsStore.observeUsers(waitlist.keys).map { it.result.value.orEmpty().mapValues { (_, profile) -> DisplayUsers.fromProfile(profile) }.toImmutableMap() }
        }.collectAsState(persistentMapOf<UserId, DisplayUser>())
        val scope = rememberCoroutineScope()
        return ChatState(waitlist, users) { update ->
            scope.launch {
                when (update) {
                    is WaitlistUpdate.Allow -> repository.allow(roomId, update.userId)
                    is WaitlistUpdate.Deny -> repository.deny(roomId, update.userId)
                }
            }
        }
    }
}

/** The room's members (Firestore boards/{id}/members), each with the ban mark the member entry holds (none here). */
class RoomKeysSupplier(private val presenter: RoomMembersPresenter) : () -> Flow<ImmutableMap<UserId, BanInfo?>> {
    override fun invoke(): Flow<ImmutableMap<UserId, BanInfo?>> = DerivedValueHolder({ persistentMapOf() }, presenter.roomRepository.membersFor(RoomId(presenter.roomId))
        .map { members -> (members.result.value ?: emptyList()).associateWith { null as BanInfo? }.toImmutableMap() })
}

/** The members' profiles, again when the members change (the producer is built once, the members' State read as it changes). */
class FriendIdsSupplier(private val presenter: RoomMembersPresenter, private val members: State<ImmutableMap<UserId, BanInfo?>?>) :
    () -> Flow<ImmutableMap<UserId, DisplayUser>> {
    override fun invoke(): Flow<ImmutableMap<UserId, DisplayUser>> = androidx.compose.runtime.snapshotFlow { members.value?.keys.orEmpty() }.flatMapLatest { ids ->
        if (ids.isEmpty()) flowOf(persistentMapOf())
        else ViewPreloader.mapFlow({ it.result.value.orEmpty().mapValues { (_, profile) -> DisplayUsers.fromProfile(profile) }.toImmutableMap() }, presenter.waitlistRepository.observeUsers(ids))
    }
}

/** The members' profiles by id (empty until loaded). */
class UsersByIdSupplier(private val profiles: State<ImmutableMap<UserId, DisplayUser>?>) : () -> ImmutableMap<UserId, DisplayUser> {
    override fun invoke() = profiles.value ?: persistentMapOf()
}

/** A member's sort key: the profile's name (the id while it is not loaded). */
class SortedUsersMap<T>(@JvmField val comparator: Comparator<String>, private val profiles: State<ImmutableMap<UserId, DisplayUser>?>) {
    fun nameOf(id: UserId): String = profiles.value?.get(id)?.name ?: id.value
}

/** Orders members by [SortedUsersMap]'s names with its comparator. */
class SortedUsersSupplier<T>(private val names: SortedUsersMap<T>) : Comparator<UserId> {
    override fun compare(a: UserId, b: UserId) = names.comparator.compare(names.nameOf(a), names.nameOf(b))
}

/** The banned members, in member order. */
class FilteredUsersSupplier(private val members: State<ImmutableMap<UserId, BanInfo?>?>, private val order: State<Comparator<UserId>>) :
    () -> kotlinx.collections.immutable.ImmutableList<UserId> {
    override fun invoke() = members.value.orEmpty().filterValues { it != null }.keys.sortedWith(order.value).toImmutableList()
}

/** The users the signed-in user has sent a friend request to. */
class WaitlistSupplier(private val presenter: RoomMembersPresenter) : () -> Flow<ImmutableSet<UserId>> {
    override fun invoke(): Flow<ImmutableSet<UserId>> = ViewPreloader.mapFlow({ it.result.value ?: persistentSetOf() }, presenter.roomsRepository.sentRequests)
}

/** The users being added as friends right now (a list kept while the sheet shows; saved as their ids). */
object EventChannelSupplier : () -> SnapshotStateList<UserId> {
    override fun invoke() = SnapshotStateList<UserId>()

    @JvmField
    val saver: Saver<SnapshotStateList<UserId>, ArrayList<String>> =
        Saver({ list -> ArrayList(list.map { it.value }) }, { ids -> SnapshotStateList<UserId>().apply { addAll(ids.map(::UserId)) } })
}

/** A result's value (the room's presence map), empty while it has none. */
object MemberStateMapper : (ResultWithError<ImmutableMap<UserId, RoomPresence>, RoomError>) -> ImmutableMap<UserId, RoomPresence> {
    override fun invoke(result: ResultWithError<ImmutableMap<UserId, RoomPresence>, RoomError>) = result.result.value ?: persistentMapOf()
}

/** The friends' ids, empty while they have not loaded. */
object MemberListMapper : (ResultWithError<kotlinx.collections.immutable.PersistentSet<UserId>, FriendsError>) -> ImmutableSet<UserId> {
    override fun invoke(result: ResultWithError<kotlinx.collections.immutable.PersistentSet<UserId>, FriendsError>) = result.result.value ?: persistentSetOf()
}
