package fm.here.ui.features.chats.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import app.core.Analytics
import app.core.ChatMessage
import app.core.ChatRepository
import app.core.ChatService
import app.core.MessageDraft
import app.core.MessageStore
import app.core.MessageStyle
import app.core.MessageStyleRepository
import app.core.Navigator
import app.core.PendingMessageState
import app.core.PendingMessagesState
import app.core.Presenter
import app.core.SendStatus
import app.core.UserProfileRepository
import app.core.handle
import app.core.pendingToChatMessage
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
) : Presenter<PendingMessagesState> {

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    @Composable
    override fun present(): PendingMessagesState {
        val coroutineScope = rememberCoroutineScope()

        val pendingMessages = remember {
            mutableStateOf(persistentHashMapOf<PendingMessageState, ChatMessage>())
        }
        val pendingMessagesState = remember { mutableStateOf(MessageDraft.Empty) }

        // Profile of the other participant, only known for direct chats
        val recipientProfile = rememberFlowState {
            if (messageDestination is ChatRoute.Existing.Direct) {
                userProfileRepository.observeProfile(messageDestination.userId).map { it.getOrNull() }
            } else {
                flowOf(null)
            }
        }
        val recipientChat = rememberFlowState {
            snapshotFlow { recipientProfile.value }
                .filterNotNull()
                .mapLatest { profile -> chatService.findDirectChat(profile) }
                .stateIn(coroutineScope, SharingStarted.Eagerly, null)
        }

        if (messageDestination is ChatRoute.Existing) {
            // Report typing once the non-empty draft has been stable for a while
            LaunchedEffect(Unit) {
                // Empty text never reports typing. collectLatest with debounce sends at most one
                // event per 800 ms pause in editing.
                snapshotFlow { pendingMessagesState.value.text }
                    .filter { it.isNotEmpty() }
                    .debounce(800.milliseconds)
                    .collectLatest {
                        chatRepository.sendTyping(messageDestination.chatId, stopped = false)
                    }
            }
        }

        val messageStyle = rememberFlowState {
            messageStyleRepository.observe(messageStyleRepository.defaultKey).map { MessageStyle.from(it) }
        }

        return PendingMessagesState(pendingMessagesState.value, messageStyle.value, pendingMessages.value) { event ->
            when (event) {
                is PendingMessageUiAction.SubNavHostEvent -> { navigator.handle(event.event) }
                is PendingMessageUiAction.SetDraft -> pendingMessagesState.value = event.draft
                is PendingMessageUiAction.ChangeMessageStyle -> {
                    coroutineScope.launch { messageStyleRepository.update(event.style) }
                }
                is PendingMessageUiAction.DeletePendingMessage -> {
                    // Removing an unknown id leaves the map unchanged.
                    pendingMessages.value = pendingMessages.value.remove(PendingMessageState(event.messageId))
                }
                is PendingMessageUiAction.SendMessages -> {
                    val chatMessages = pendingToChatMessage(
                                pendingMessagesState.value,
                                messageStyle.value,
                            )

                    // The draft is cleared only after it has been converted above. Clearing it
                    // first would send an empty draft.
                    pendingMessagesState.value = MessageDraft.Empty
                    // The reversed new batch goes first and earlier entries are added after it, so
                    // existing entries win on a key clash. Ids already present keep their current
                    // state.
                    pendingMessages.value = chatMessages.asReversed()
                        .associateBy { PendingMessageState(it.messageId) }
                        .toPersistentMap()
                        .putAll(pendingMessages.value)

                    if (messageDestination is ChatRoute.Existing) {
                        coroutineScope.launch {
                            // Typing is stopped in its own coroutine, so it neither waits on nor
                            // blocks the send.
                            chatRepository.sendTyping(messageDestination.chatId, stopped = true)
                        }
                    }
                    coroutineScope.launch {
                        // Profile and chat are read once, at launch time. Either may still be
                        // null, since the chat lookup starts at null and non-direct routes have no
                        // profile. The state holder is passed so the store can update message
                        // statuses.
                        messageStore.send(chatMessages, recipientProfile.value, recipientChat.value, pendingMessages)
                    }
                }
                is PendingMessageUiAction.ResendMessage -> {
                    val messageId = event.messageId
                    // getValue throws if the id is no longer in the map, for example after
                    // DeletePendingMessage removed it.
                    val message = pendingMessages.value.getValue(PendingMessageState(messageId))
                    pendingMessages.value = pendingMessages.value.put(
                        PendingMessageState(messageId),
                        message.withStatus(SendStatus.InProgress),
                    )
                    coroutineScope.launch { messageStore.resend(message, pendingMessages) }
                }
            }
        }
    }
}
