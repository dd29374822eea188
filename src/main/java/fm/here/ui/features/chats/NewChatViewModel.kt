// NewChatScreen's view model, its Koin factory and its view (no file holds them; written from NewChatScreen, which
// registers the factory, reads `state` and `actions`, and hands the view's messages to onMessage / onAction): the
// user's friends with their online states and profiles, and the chats the user has, keyed by their members.
package fm.here.ui.features.chats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ChatRepository
import app.core.ChatsNewChatList
import app.core.DisplayUsers
import app.core.FriendsRepository
import app.core.KoinScopeKt
import app.core.UserId
import app.core.UserProfileRepository
import fm.here.android.R
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The user's friends (NewChatScreen's Friends). */
typealias Friends = ImmutableSet<UserId>

@OptIn(ExperimentalCoroutinesApi::class)
class NewChatViewModel(
    friendsRepository: FriendsRepository,
    userProfileRepository: UserProfileRepository,
    chatRepository: ChatRepository,
) : ViewModel() {
    var state by mutableStateOf(
        NewChatScreen.State(persistentSetOf<UserId>(), persistentMapOf(), persistentMapOf(), persistentMapOf()),
    )
        private set

    private val actionChannel = Channel<NewChatScreen.Message.Action>(Channel.UNLIMITED)
    val actions: Flow<NewChatScreen.Message.Action> = actionChannel.receiveAsFlow()

    init {
        val friends = friendsRepository.friends.map { it.result.value }.filterNotNull()
        friends.onEach { onMessage(NewChatScreen.Message.Loaded.FriendsLoaded(it)) }.launchIn(viewModelScope)
        friends.flatMapLatest { userProfileRepository.observeUsers(it) }.map { it.result.value }.filterNotNull()
            .onEach { onMessage(NewChatScreen.Message.Loaded.ProfilesLoaded(it)) }.launchIn(viewModelScope)
        friendsRepository.friendsCache.states.onEach { state = state.copy(onlineStatuses = it) }.launchIn(viewModelScope)
        chatRepository.chats.filterNotNull().onEach { chats ->
            val byMembers = chats.values.associateBy { it.otherMemberIds.toImmutableSet() }.toImmutableMap()
            onMessage(NewChatScreen.Message.Loaded.ChatsLoaded(byMembers))
        }.launchIn(viewModelScope)
    }

    fun onMessage(message: NewChatScreen.Message.Loaded) {
        state = when (message) {
            is NewChatScreen.Message.Loaded.FriendsLoaded -> state.copy(friends = message.friends)
            is NewChatScreen.Message.Loaded.ProfilesLoaded -> state.copy(profiles = message.profiles)
            is NewChatScreen.Message.Loaded.ChatsLoaded -> state.copy(existingChats = message.chats)
        }
    }

    fun onAction(action: NewChatScreen.Message.Action) {
        actionChannel.trySend(action)
    }
}

/** The view model's Koin definition: the repositories of the signed-in user. */
object NewChatViewModelFactory : (Scope, ParametersHolder) -> NewChatViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewChatViewModel {
        val authed = KoinScopeKt.requireKoin()
        return NewChatViewModel(authed.get(), authed.get(), authed.get())
    }
}

/**
 * The title with Back over the first commit's list of friends (ChatsNewChatList: by name, a row each); a tap opens the
 * chat the user already has with that friend, else a new chat with them.
 */
@Composable
fun NewChatView(state: NewChatScreen.State, onEvent: (NewChatScreen.Message) -> Unit) {
    val friends = state.friends.mapNotNull { id -> state.profiles[id]?.let { DisplayUsers.fromProfile(it, state.onlineStatuses[id]) } }
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ onEvent(NewChatScreen.Message.Action.GoBack) }) { Text(stringResource(R.string.chat_back)) }
            Text(stringResource(R.string.new_chat_title), fontSize = 20.sp)
        }
        ChatsNewChatList("", friends.toImmutableList(), { id ->
            val existing = state.existingChats[persistentSetOf(id)]
            onEvent(
                if (existing != null) NewChatScreen.Message.Action.OpenChat(existing.id)
                else NewChatScreen.Message.Action.CreateChat(persistentSetOf(id)),
            )
        })
    }
}
