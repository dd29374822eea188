// RoomCallSheet's presenter and the room's calls, written from RoomCallSheetFactory (their constructors' arguments) and the
// sheet's state and events (CallsState, FriendListEvent, CallListProvider): no file holds them.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

/** The calls made from the room the user is in (in-room scope): who is being called in, whose call failed. */
class CallRepository {
    val pendingCalls = MutableStateFlow<PersistentList<UserId>>(persistentListOf())
    val failedCalls = MutableStateFlow<PersistentList<UserId>>(persistentListOf())
}

/**
 * The call sheet: the user's friends who are not in the room (CallListProvider: their profiles and online states, by
 * name), those being called and those whose call failed. A call rings the friend as ChatRepository.startCall does (an
 * invite to the room in their chat: the friend's call banner); it stays Calling until the friend is in the room (then
 * off the list and no longer pending), or turns Failed, which the row resets.
 */
class RoomCallPresenter(
    private val analytics: Analytics,
    private val chatRepository: ChatRepository,
    private val friendsRepository: FriendsRepository,
    private val callRepository: CallRepository,
    private val roomId: String,
    private val roomMemberRepository: RoomMemberRepository,
    private val roomStore: RoomStore,
    private val userProfileRepository: UserProfileRepository,
) : Presenter<CallsState> {
    @Composable
    override fun present(): CallsState {
        val scope = rememberCoroutineScope()
        val friends by friendsRepository.friends.collectAsState()
        val here by remember { roomStore.observeRoom(roomId) }.collectAsState()
        val ids = friends.result.value ?: persistentSetOf()
        val profiles = remember(ids) { userProfileRepository.observeUsers(ids) }.collectAsState()
        val online = friendsRepository.friendsCache.states.collectAsState()
        val callable = remember(ids) { derivedStateOf { (ids - here.result.value?.keys.orEmpty()).toPersistentList() } }
        val profileMap = remember(profiles) { derivedStateOf { profiles.value.result.value.orEmpty() } }
        val users by remember(callable, profileMap) { derivedStateOf(CallListProvider(callable, profileMap, online)) }
        // A friend called in who is now in the room is no longer being called.
        LaunchedEffect(here) { here.result.value?.keys?.let { inRoom -> callRepository.pendingCalls.update { it.removeAll(inRoom) } } }
        val pending by callRepository.pendingCalls.collectAsState()
        val failed by callRepository.failedCalls.collectAsState()
        @Suppress("UNCHECKED_CAST")
        return CallsState(roomId, users as ImmutableList<DisplayUser>, pending, failed) { event ->
            when (event) {
                is FriendListEvent.OnCallFriendClick -> scope.launch { call(UserId(event.userId)) }
                is FriendListEvent.OnResetCallFailed -> callRepository.failedCalls.update { it.remove(UserId(event.userId)) }
            }
        }
    }

    private suspend fun call(userId: UserId) {
        callRepository.failedCalls.update { it.remove(userId) }
        callRepository.pendingCalls.update { it.remove(userId).add(userId) }
        val result = chatRepository.startCall(userId.value, UUID.randomUUID().toString(), MessageContent.InviteContent(roomId))
        if (result.isFailure) {
            callRepository.pendingCalls.update { it.remove(userId) }
            callRepository.failedCalls.update { it.add(userId) }
        }
    }
}
