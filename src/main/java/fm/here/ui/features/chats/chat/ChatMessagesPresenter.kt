package fm.here.ui.features.chats.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.paging.LoadState
import app.core.Analytics
import app.core.ChatId
import app.core.ChatRepository
import app.core.ChatState3
import app.core.ChatTypingObserver
import app.core.DisplayUsers
import app.core.LobbyConfig
import app.core.MessageContent
import app.core.MessageId
import app.core.MessageRecord
import app.core.Navigator
import app.core.Presenter
import app.core.ResultKey
import app.core.RoomId
import app.core.RoomRepository
import app.core.RoomStore
import app.core.UserId
import app.core.UserProfileRepository
import fm.here.ui.features.room.roomScreen
import kotlinx.collections.immutable.persistentHashMapOf
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * The messages of one chat (ChatScreenModel runs one per chat it shows; ChatViewModelFactory makes it): the cached
 * messages newest first with their members' profiles, who is typing, the unread mark and the pages loaded; it loads the newest page
 * on start and older ones on LoadMore, marks the chat read, opens a long-pressed message's options and an invite's room.
 */
class ChatMessagesPresenter(
    @JvmField val analytics: Analytics,
    @JvmField val chatId: String,
    @JvmField val repository: ChatRepository,
    private val config: LobbyConfig,
    private val navigator: Navigator,
    private val roomStore: RoomStore,
    private val roomRepository: RoomRepository,
    private val userId: String,
    private val userProfileRepository: UserProfileRepository,
) : Presenter<ChatState3> {
    @Composable
    override fun present(): ChatState3 {
        val scope = rememberCoroutineScope()
        val entry by remember { repository.observeChat(chatId) }.collectAsState(null)
        val records by remember(entry) { entry?.messages ?: flowOf(persistentListOf()) }.collectAsState(persistentListOf<MessageRecord>())
        val summary by remember(entry) { entry?.summaryState ?: flowOf(null) }.collectAsState(null)
        val typing by remember { ChatTypingObserver(chatId, repository).typing }.collectAsState(persistentSetOf())
        var loadState by remember { mutableStateOf<LoadState>(LoadState.Loading) }

        suspend fun loadPage(before: MessageRecord?) {
            loadState = LoadState.Loading
            loadState = repository.getChat(chatId, before?.sentAt, PAGE_SIZE).fold(
                { LoadState.NotLoading(it.messages.size < PAGE_SIZE) },
                { LoadState.Error(it) },
            )
        }
        LaunchedEffect(chatId) { loadPage(null) }

        val memberIds = (summary?.otherMemberIds.orEmpty() + UserId(userId)).toPersistentSet()
        val profiles by remember(memberIds) { userProfileRepository.observeUsers(memberIds) }.collectAsState()
        val users = profiles.result.value.orEmpty().mapValues { DisplayUsers.fromProfile(it.value) }.toImmutableMap()
        // Newest first: the list is laid out from the bottom.
        val messages = records.asReversed().toImmutableList()
        val newest = rememberUpdatedState(messages)
        // the rooms the chat's invites name (their tiles read the room's name)
        val roomIds = messages.mapNotNull { (it.content as? MessageContent.InviteContent)?.roomId?.let(::RoomId) }.toSet()
        val rooms by remember(roomIds) { roomRepository.observe(roomIds) }.collectAsState()
        return ChatState3(
            config, typing, messages, users, loadState, rooms, persistentHashMapOf(),
            summary?.lastReadMessage?.takeIf { (summary?.unreadCount ?: 0) > 0 }, summary?.unreadCount ?: 0, userId,
        ) { event ->
            when (event) {
                is ChatEvent.MarkReadEvent -> scope.launch { presentUpdater(newest) }
                is ChatEvent.LoadMoreEvent -> if (loadState is LoadState.NotLoading) scope.launch { loadPage(records.firstOrNull()) }
                // A tap on a photo, GIF or video shows it full screen (the media viewer).
                is ChatEvent.MessageClickEvent -> when (val content = messages.firstOrNull { it.id == event.messageId }?.content) {
                    is app.core.MessageContent.ImageContent -> navigator.navigate(fm.here.ui.features.mediaviewer.MediaViewerOverlayFactory.createOverlay(content.url))
                    is app.core.MessageContent.GifContent -> navigator.navigate(fm.here.ui.features.mediaviewer.MediaViewerOverlayFactory.createOverlay(content.url))
                    is app.core.MessageContent.VideoContent -> navigator.navigate(
                        fm.here.ui.features.mediaviewer.MediaViewerOverlay(fm.here.ui.features.mediaviewer.MediaViewerOverlay.Source.Video(content.url)),
                    )
                    else -> {}
                }
                // A room invite's Join opens the room, as the call banner's tap does.
                is ChatEvent.JoinRoomClickEvent -> navigator.navigate(roomScreen(event.roomId, Analytics.RoomSource.CallInChat))
                is ChatEvent.MessageLongClickEvent ->
                    navigator.navigate(ChatMessageOptionsSheet(ChatId(chatId), MessageId(event.messageId), ResultKey("chat-message-options")))
                else -> {}
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 50
    }
}
