/*
 * Produces the chat input screen's state in Compose: the current draft, the chosen message style
 * and a map of messages that are waiting to be sent. Each user action arrives as a ChatAction and
 * either updates this state or launches background work on the composition's coroutine scope.
 * While a non-empty draft sits unchanged in an existing chat, a typing signal is sent. Sending
 * clears the draft, adds the new messages to the pending map and hands that same state holder to
 * the message store, which can then write status changes back into it. For a new direct chat, the
 * recipient's profile is observed and used to look up a matching direct chat, and both are passed
 * along with every send.
 */
package fm.here.ui.features.chats.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import app.core.Analytics
import app.core.PendingMessage
import app.core.ChatRepository
import app.core.ChatService
import app.core.ChatDraft
import app.core.MessageMappingKt
import app.core.MessageStore
import app.core.MessageStyleRepository
import app.core.Navigator
import app.core.MessageKey
import app.core.ChatInputState
import app.core.Presenter
import app.core.SendStatus
import app.core.UserProfileRepository
import com.slack.circuit.foundation.onNavEvent
import app.core.rememberFlowState
import kotlinx.collections.immutable.persistentHashMapOf
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class PendingMessagesPresenter(
    private val messageStore: MessageStore,
    private val chatService: ChatService,
    private val chatRepository: ChatRepository,
    private val userProfileRepository: UserProfileRepository,
    private val messageDestination: ChatRoute,
    private val navigator: Navigator,
    private val analytics: Analytics,
    private val messageStyleRepository: MessageStyleRepository,
) : Presenter<ChatInputState> {

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    @Composable
    override fun present(): ChatInputState {
        val coroutineScope = rememberCoroutineScope()

        // Keyed by MessageKey; every change assigns a whole new persistent map, so readers of this
        // state see each update.
        val pendingMessages = remember {
            mutableStateOf(persistentHashMapOf<MessageKey, PendingMessage>())
        }
        val pendingMessagesState = remember { mutableStateOf(ChatDraft.EMPTY) }

        // Profile of the other participant, only known for direct chats
        val recipientProfile = rememberFlowState {
            if (messageDestination is ChatRoute.NewDm) {
                userProfileRepository.observeUser(messageDestination.otherMemberIds).map { it.result.value }
            } else {
                flowOf(null)
            }
        }
        val recipientChat = rememberFlowState {
            // Stays null until a profile arrives and the lookup returns; mapLatest cancels a
            // lookup still running when a newer profile replaces it. For an existing chat the
            // profile flow only emits null, which is filtered out, so this stays null.
            snapshotFlow { recipientProfile.value }
                .filterNotNull()
                .mapLatest { profile -> chatService.findDirectChat(profile) }
                .stateIn(coroutineScope, SharingStarted.Eagerly, null)
        }

        if (messageDestination is ChatRoute.ExistingChat) {
            // Report typing once the non-empty draft has been stable for a while
            LaunchedEffect(Unit) {
                // Empty text is dropped before the debounce, so a typing signal is sent only after
                // non-empty text has stayed unchanged for 800 ms; typing "h" then "he" within that
                // window gives one signal.
                snapshotFlow { pendingMessagesState.value.text }
                    .filter { it.isNotEmpty() }
                    .debounce(800.milliseconds)
                    .collectLatest {
                        chatRepository.sendTyping(messageDestination.chatId(), stopped = false)
                    }
            }
        }

        val messageStyle = rememberFlowState {
            messageStyleRepository.observe(messageStyleRepository.defaultKey)
        }

        // The default style is used while the observed style is still null.
        return ChatInputState(pendingMessagesState.value, messageStyle.value ?: app.core.MessageStyle.DEFAULT, pendingMessages.value) { event ->
            when (event) {
                is ChatAction.SubNavHostEvent -> { navigator.onNavEvent(event.event) }
                is ChatAction.SetDraft -> pendingMessagesState.value = event.draft
                is ChatAction.OnNewMessageColorSelected -> {
                    coroutineScope.launch { messageStyleRepository.update(event.style) }
                }
                is ChatAction.DeletePendingMessage -> {
                    // Removing a key that is not pending leaves the map unchanged.
                    pendingMessages.value = pendingMessages.value.remove(MessageKey(event.messageId))
                }
                is ChatAction.SendMessages -> {
                    // This must run before the draft is reset below, because it reads the draft
                    // and the current style.
                    val chatMessages = MessageMappingKt.toChatMessages(
                                pendingMessagesState.value,
                                messageStyle.value,
                            )

                    pendingMessagesState.value = ChatDraft.EMPTY
                    // The existing pending entries are applied after the new messages, so if a key
                    // is already pending, the existing entry is kept.
                    pendingMessages.value = chatMessages.asReversed()
                        .associateBy { MessageKey(it.id) }
                        .toPersistentMap()
                        .putAll(pendingMessages.value)

                    // The stop signal is sent only for existing chats, which are the only ones
                    // that report typing.
                    if (messageDestination is ChatRoute.ExistingChat) {
                        coroutineScope.launch {
                            chatRepository.sendTyping(messageDestination.chatId(), stopped = true)
                        }
                    }
                    coroutineScope.launch {
                        // The store receives the state holder itself rather than a copy, so it can
                        // update message statuses. The recipient values are read at send time and
                        // may still be null.
                        messageStore.send(chatMessages, recipientProfile.value, recipientChat.value, pendingMessages)
                    }
                }
                is ChatAction.ResendMessage -> {
                    val messageId = event.messageId
                    // getValue throws if the id is not in the pending map.
                    val message = pendingMessages.value.getValue(MessageKey(messageId))
                    // The message is marked in progress before the retry is launched, so the UI
                    // shows the change at once, while resend receives the entry as it was before
                    // this update.
                    pendingMessages.value = pendingMessages.value.put(
                        MessageKey(messageId),
                        message.withStatus(SendStatus.InProgress),
                    )
                    coroutineScope.launch { messageStore.resend(message, pendingMessages) }
                }
            }
        }
    }
}
