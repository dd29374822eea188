package app.core

import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// The producers and derived states GroupChatStateHolder (GroupScreen's presenter) composes, written from its calls: each
// producer makes the flow one part of the hub's state (ChatState4.LoadedState) follows.

/** A room of the group as the hub lists it. */
data class RoomTile(@JvmField val roomId: String, @JvmField val name: String)

/** The group (Result: failed where it can't be fetched; null once it is gone): fetched, then followed in the cache. */
class GroupDetailsProducer(private val holder: GroupChatStateHolder) : h45<Flow<Result<GroupSummary2?>>> {
    override fun d(): Flow<Result<GroupSummary2?>> = flow {
        val id = GroupId(holder.groupId)
        val fetched = holder.groupRepository.fetchGroup(id, null)
        val error = fetched.exceptionOrNull()
        if (error != null) emit(Result.failure(error)) else emitAll(holder.groupRepository.getGroupFlow(id).map { Result.success(it) })
    }
}

/**
 * The members' online states where they are known: the friends among them (FriendsCache); GroupOnlineCountJob counts
 * the online ones when the hub shows the group.
 */
class GroupSettingsProducer(private val holder: GroupChatStateHolder) : h45<StateFlow<ImmutableMap<UserId, ConnectionState>>> {
    override fun d(): StateFlow<ImmutableMap<UserId, ConnectionState>> =
        holder.stickerStore.friendsCache.states.combineState(holder.groupRepository.getGroupFlow(GroupId(holder.groupId))) { states, group ->
        val members = group?.memberIds.orEmpty()
        states.filterKeys { it in members }.toImmutableMap()
    }
}

/** Whether the user has friends to add (the hub's add-friends button). */
class OnlineFlagProducer(private val holder: GroupChatStateHolder) : h45<StateFlow<Boolean>> {
    override fun d(): StateFlow<Boolean> = holder.stickerStore.friends.mapState { !it.result.value.isNullOrEmpty() }
}

/** The group's chat, as the group names it. */
class ChatIdProducer(private val details: State<GroupSummary2>, private val holder: GroupChatStateHolder) : h45<Flow<ChatId>> {
    override fun d(): Flow<ChatId> = holder.groupRepository.getGroupFlow(GroupId(details.value.id)).filterNotNull().map { ChatId(it.chatId) }
}

/** Whether the group has its chat yet. */
class ChatIdAvailable(private val chatId: State<ChatId?>) : () -> Boolean {
    override fun invoke(): Boolean = !chatId.value?.value.isNullOrEmpty()
}

/** The group's rooms, by id. */
class MemberPageProducer(private val details: State<GroupSummary2>, private val holder: GroupChatStateHolder) :
    h45<StateFlow<ImmutableMap<RoomId, RoomInfo>>> {
    override fun d(): StateFlow<ImmutableMap<RoomId, RoomInfo>> = holder.presenceTracker.observe(details.value.roomIds)
}

/** The group's members' ids, as the group changes. */
class SectionProducer(private val details: State<GroupSummary2>, private val holder: GroupChatStateHolder) : h45<Flow<Set<UserId>>> {
    override fun d(): Flow<Set<UserId>> = snapshotFlow { details.value.memberIds }
}

/** The members' profiles. */
class UserPageProducer(
    private val section: State<Set<UserId>>,
    private val details: State<GroupSummary2>,
    private val holder: GroupChatStateHolder,
) : h45<Flow<Map<UserId, UserProfile2>>> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun d(): Flow<Map<UserId, UserProfile2>> =
        snapshotFlow { section.value }.flatMapLatest { ids -> holder.userStore.observeUsers(ids).map { it.result.value ?: persistentMapOf() } }
}

/** The members as the hub shows them (and its share counts them). */
class UserSectionState(private val details: State<GroupSummary2>, private val users: State<Map<UserId, UserProfile2>>) :
    () -> ImmutableList<DisplayUser> {
    override fun invoke(): ImmutableList<DisplayUser> = GroupCreationState.friendItems(users.value, null).toImmutableList()
}

/** The group's rooms as tiles, named once their room is loaded. */
class MemberSectionState(
    private val details: State<GroupSummary2>,
    private val rooms: State<ImmutableMap<RoomId, RoomInfo>>,
    private val section: State<*>,
    private val users: State<*>,
) : () -> ImmutableList<RoomTile> {
    override fun invoke(): ImmutableList<RoomTile> =
        details.value.roomIds.map { RoomTile(it.token, rooms.value[it]?.name ?: it.token) }.toImmutableList()
}

/** A state flow's values through [transform] (a state flow itself: its value is read at once). */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
internal fun <T, R> StateFlow<T>.mapState(transform: (T) -> R): StateFlow<R> = object : StateFlow<R> {
    override val value: R get() = transform(this@mapState.value)
    override val replayCache: List<R> get() = listOf(value)
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<R>): Nothing {
        this@mapState.collect { collector.emit(transform(it)) }
    }
}

/** Two state flows' values through [transform] (a state flow itself, following both). */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
private fun <A, B, R> StateFlow<A>.combineState(other: StateFlow<B>, transform: (A, B) -> R): StateFlow<R> = object : StateFlow<R> {
    override val value: R get() = transform(this@combineState.value, other.value)
    override val replayCache: List<R> get() = listOf(value)
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<R>): Nothing {
        combine(this@combineState, other) { a, b -> transform(a, b) }.collect(collector)
        kotlinx.coroutines.awaitCancellation()
    }
}
