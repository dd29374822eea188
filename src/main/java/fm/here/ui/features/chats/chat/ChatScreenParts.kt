package fm.here.ui.features.chats.chat

import app.core.ChatAction2
import app.core.ChatDestinationProvider
import app.core.ChatId
import app.core.ChatRepository
import app.core.MessageStore
import app.core.Navigator
import app.core.ChatSummary
import app.core.ChatProfilesFlatMap
import app.core.DisplayUser
import app.core.UserId
import app.core.ViewPreloader
import androidx.compose.runtime.State
import com.slack.circuit.foundation.onNavEvent
import fm.here.ui.features.profile.ProfileSheet
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentHashMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/** Which input and messages presenters the chat screen runs (ChatScreenModel keys them by this): a chat by id, or a new chat with a user. */
sealed interface ChatKey {
    sealed interface Existing : ChatKey {
        val chatId: String

        data class ById(override val chatId: String) : Existing
    }

    data class New(val userId: String) : ChatKey
}

/** The chat screen's flows of members' profiles, for the Java factories (ChatStatusFlowFactory, ChatItemsFlowFactory). */
@OptIn(ExperimentalCoroutinesApi::class)
object ChatFlows {
    @JvmStatic
    fun flatMapLatest(members: Flow<ImmutableSet<UserId>>, profiles: ChatProfilesFlatMap): Flow<ImmutableMap<UserId, DisplayUser>> =
        members.transformLatest { profiles(this, it) }

    @JvmStatic
    fun flatMapLatest(members: Flow<ImmutableSet<UserId>>, items: ChatItemsLoader): Flow<ImmutableMap<UserId, DisplayUser>> =
        members.transformLatest { items(this, it) }
}

/** The chat's members as the chats loaded so far know them (name and avatar from the chat API), while their profiles load. */
class ChatItemsLoader(private val owner: ChatScreenModel) {
    suspend operator fun invoke(collector: FlowCollector<ImmutableMap<UserId, DisplayUser>>, userIds: ImmutableSet<UserId>) {
        collector.emitAll(owner.chatRepository.members.map { known -> known.filterKeys { it in userIds }.toImmutableMap() })
    }
}

/** The members the screen shows: the chat API's, each replaced by its loaded profile. */
class MergedProfiles(private val items: State<ImmutableMap<UserId, DisplayUser>>, private val profiles: State<ImmutableMap<UserId, DisplayUser>>) :
    () -> ImmutableMap<UserId, DisplayUser> {
    override fun invoke(): ImmutableMap<UserId, DisplayUser> = persistentHashMapOf<UserId, DisplayUser>().putAll(items.value).putAll(profiles.value)
}

/** The summary of the chat the screen shows, once the chat list holds it. */
class ChatDetailsFlowFactory(private val owner: ChatScreenModel) : () -> StateFlow<ChatSummary?> {
    override fun invoke(): StateFlow<ChatSummary?> = ViewPreloader.mapFlow({ chats: ImmutableMap<app.core.ChatId, ChatSummary>? ->
        when (val screen = owner.screen) {
            is ChatScreen.Existing -> chats?.get(screen.chatId)
            is ChatScreen.New -> chats?.values?.firstOrNull { it.groupId == null && it.otherMemberIds.firstOrNull() == screen.userId }
        }
    }, owner.chatRepository.chats)
}

/** What the chat screen's top bar sends: a member's avatar opens their profile; its back button goes back. */
class ChatEventHandler(private val details: State<ChatSummary?>, private val owner: ChatScreenModel) : (ChatAction2) -> Unit {
    override fun invoke(action: ChatAction2) {
        when (action) {
            is ChatAction2.OnProfileClick -> owner.navigator.navigate(ProfileSheet(UserId(action.userId), null))
            is ChatAction2.SubNavHostEvent -> owner.navigator.onNavEvent(action.event)
            else -> {}
        }
    }
}

/** The send of the messages state a new chat shows before it exists: there is nothing to act on yet. */
object ChatStateDefaults : (ChatEvent) -> Unit {
    override fun invoke(event: ChatEvent) {}
}

/** The input presenter for the chat of [ChatKey] (ChatDestinationProvider's for its route): sends into that chat, or starts the new one with the user. */
class SecondaryNavigationCallback(private val scope: Scope, private val navigator: Navigator) : (ChatKey) -> PendingMessagesPresenter {
    override fun invoke(key: ChatKey): PendingMessagesPresenter {
        val route = when (key) {
            is ChatKey.Existing -> ChatRoute.ExistingChat.DmChat(key.chatId)
            is ChatKey.New -> ChatRoute.NewDm(key.userId)
        }
        return ChatDestinationProvider(scope, navigator).invoke(route) as PendingMessagesPresenter
    }
}
