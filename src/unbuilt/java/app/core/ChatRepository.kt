package app.core

import android.net.Uri
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

/**
 * Keeps an in-memory chat cache filled from API responses and from the "dm" and "group" realtime
 * channels, and derives the list flows from it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChatRepository(
    private val chatApi: ChatApi,
    private val scope: CoroutineScope,
    groupsService: GroupsService,
    private val store: MessageStore,
    mediaUploader: MediaUploader,
    private val userId: String
) {
    private val cache = ChatCache()
    /**
     * transformLatest drops a build still running when a newer chat map arrives, and the null
     * start value means "not built yet", as opposed to an empty list.
     */
    val summaries: StateFlow<ImmutableList<ChatSummary>?> = cache.chats
        .map { it.values.map { c -> c.details } }
        .transformLatest { emit(buildSummaries(it)) }
        .stateIn(scope, SharingStarted.Eagerly, null)

    val chatList: StateFlow<ImmutableList<ChatSummary>?> = cache.chats
        .map { it.values.map { c -> c.details } }
        .transformLatest { emit(buildChatList(it)) }
        .stateIn(scope, SharingStarted.Eagerly, null)

    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Only emissions reporting connected bump the cache versions, and each one does so;
        // disconnects are filtered out.
        mediaUploader.connection
            .map { it.connected }
            .filter { it }
            .onEach { cache.incrementVersions() }
            .launchIn(scope)

        // Both onEach stages see every event on this channel; only MessageSent and MessageDeleted
        // change the cache, and all other events pass through untouched.
        chatApi.realtime.subscribe("dm", DmEvents.Default)
            .onEach { event ->
                if (event is ChatEvent.MessageSent) {
                    cache.addMessage(event.chatId, event.message)
                }
            }
            .onEach { event ->
                if (event is ChatEvent.MessageDeleted) {
                    // A deletion for a chat that is not cached is dropped, since there is no entry
                    // to update.
                    val chat = cache.getChat(event.chatId)
                    if (chat != null) {
                        chat.messages.value = chat.messages.value.removeAll(SubscriptionAction(event.messageId))
                    }
                }
            }
            .launchIn(scope)

        // Only MessageSent is taken from the group channel, so group deletions do not reach the
        // cache here.
        groupsService.realtime.subscribe("group", GroupEvents.Default)
            .filterIsInstance<ChatEvent.MessageSent>()
            .onEach { event -> cache.addMessage(event.chatId, event.message) }
            .launchIn(scope)
    }

    suspend fun getChat(chatId: String, before: Timestamp?, limit: Int): Result<ChatWithMessages> {
        // Member profiles go to the store before mapping, so users are known once the chat entry
        // appears; a missing unreadCount becomes 0.
        return chatApi.getChat(chatId, before, limit)
            .onSuccess { chat ->
                store.updateUsers(chat.members.associate { UserId(it.id) to it.profile.toProfile() })
            }
            .map { dto ->
                ChatWithMessages(
                    details = ChatDetails(
                        id = ChatId(dto.id),
                        name = dto.name,
                        createdAt = dto.createdAt,
                        updatedAt = dto.updatedAt,
                        members = dto.members.map { UserId(it.id) }.toPersistentSet(),
                        lastRead = dto.lastRead?.toReadState(),
                        lastMessage = dto.lastMessageId,
                        unreadCount = dto.unreadCount ?: 0,
                        avatarUrl = dto.avatarUrl,
                        type = dto.type
                    ),
                    messages = dto.messages.map { it.mapillary() }.toPersistentList()
                )
            }
            .onSuccess { data ->
                val details = data.details
                // setDetails and setMessages follow addChat so the entry carries this response's
                // details and messages.
                val chat = cache.addChat(details)
                chat.setDetails(details)
                chat.setMessages(data.messages)
            }
            .onFailure {
                LoggerHolder.logger().error("Failed to getChat: " + it.message)
            }
    }

    fun observeChat(chatId: String): Flow<ChatEntry?> {
        return selectFlow(ChatSelector(chatId), cache.chats)
    }

    suspend fun sendMessage(
        chatId: String,
        clientId: String,
        content: MessageContent.Attachment
    ): Result<Pair2<ChatId, MessageRecord>> {
        // Running in the scope's context ties the call and the cache update to the scope's Job and
        // dispatcher instead of the caller's.
        return withContext(scope.coroutineContext) {
            chatApi.sendMessage(content.toSendRequest(clientId, chatId))
                .onSuccess { response ->
                    val message = response.message.mapillary()
                    val chatDto = response.chat
                    val details = ChatDetails(
                        id = ChatId(chatDto.id),
                        name = chatDto.name,
                        createdAt = chatDto.createdAt,
                        updatedAt = chatDto.updatedAt,
                        members = response.members.map { UserId(it.id) }.toPersistentSet(),
                        lastRead = chatDto.lastRead?.toReadState(),
                        lastMessage = response.message.meta.id,
                        unreadCount = 0,
                        avatarUrl = chatDto.avatarUrl,
                        type = chatDto.type
                    )
                    val chat = cache.addChat(details)
                    chat.setDetails(details)
                    chat.addMessage(message)
                }
                .onFailure { error ->
                    LoggerHolder.logger().error("Failed to sendMessage: " + error.message)
                }
                .map { response ->
                    Pair2(ChatId(response.chat.id), response.message.mapillary())
                }
        }
    }

    suspend fun markRead(chatId: String, messageId: String): Result<Unit> {
        return withContext(scope.coroutineContext) {
            chatApi.markRead(MarkReadRequest(chatId, messageId))
                .onSuccess { response ->
                    val readMessageId = response.messageId
                    // The cache takes the message id and unread count from the response, not the
                    // requested id; an uncached chat gets no update.
                    val chat = cache.getChat(chatId)
                    if (chat != null) {
                        chat.markRead(cache.clock.now(), readMessageId, response.unreadCount)
                    }
                }
                .onFailure { error ->
                    LoggerHolder.logger().error("Failed to markRead: " + error.message)
                }
                .map { Unit }
        }
    }

    suspend fun addOrRemoveReaction(
        chatId: String,
        messageId: String,
        emoji: String
    ): Result<Boolean> {
        return withContext(scope.coroutineContext) {
            chatApi.toggleReaction(messageId, Reaction(emoji = emoji))
                .onSuccess { response ->
                    cache.updateMessageReactions(chatId, response.messageId, response.reactions.map { it.toReaction() })
                }
                .onFailure {
                    LoggerHolder.logger().error("Failed to add or remove reaction: " + it.message)
                }
                .map { response ->
                    response.reactions.any { it.emoji == emoji }
                }
        }
    }

    suspend fun addOrRemoveReaction(
        chatId: String,
        messageId: String,
        reactionId: ReactionInput
    ): Result<Boolean> {
        return withContext(scope.coroutineContext) {
            chatApi.toggleReaction(messageId, Reaction(customReactionId = reactionId.id))
                .onSuccess { response ->
                    cache.updateMessageReactions(chatId, response.messageId, response.reactions.map { it.toReaction() })
                }
                .onFailure {
                    LoggerHolder.logger().error("Failed to add or remove custom reaction: " + it.message)
                }
                .map { response ->
                    response.reactions.any { it.customReactionId == reactionId.id }
                }
        }
    }

    suspend fun uploadImage(
        uri: Uri,
        chatId: String,
        clientId: String?
    ): Result<MediaUrl> {
        return withContext(scope.coroutineContext) {
            chatApi.uploadImage(uri, chatId, clientId)
                .onFailure { error ->
                    LoggerHolder.logger().error("Failed to uploadImage: " + error.message)
                }
                .map { response ->
                    MediaUrl(UploadedMedia.toUrl(response.path)!!)
                }
        }
    }

    suspend fun uploadVideo(
        uri: Uri,
        chatId: String,
        clientId: String?
    ): Result<MediaUrl> {
        return withContext(scope.coroutineContext) {
            chatApi.uploadVideo(uri, chatId, clientId)
                .onFailure { error ->
                    LoggerHolder.logger().error("Failed to uploadVideo: " + error.message)
                }
                .map { response ->
                    MediaUrl(UploadedMedia.toUrl(response.path)!!)
                }
        }
    }

    suspend fun createChat(
        recipientId: String,
        clientId: String,
        content: MessageContent.Attachment
    ): Result<Pair2<ChatId, MessageRecord?>> {
        return withContext(scope.coroutineContext) {
            chatApi.createChat(content.toSendRequest(clientId, recipientId = recipientId))
                .onSuccess { response ->
                    val messages = response.messages.map { it.mapillary() }.toPersistentList()
                    // Both timestamps come from the cache clock; name, avatar, type, lastRead and
                    // lastMessage start empty.
                    val details = ChatDetails(
                        id = ChatId(response.chatId),
                        name = null,
                        createdAt = cache.clock.now(),
                        updatedAt = cache.clock.now(),
                        members = response.members.map { UserId(it.id) }.toPersistentSet(),
                        lastRead = null,
                        lastMessage = null,
                        unreadCount = 0,
                        avatarUrl = null,
                        type = null
                    )
                    val chat = cache.addChat(details)
                    chat.setDetails(details)
                    chat.setMessages(messages)
                }
                .onFailure { error ->
                    LoggerHolder.logger().error("Failed to createChat: " + error.message)
                }
                .map { response ->
                    Pair2(
                        ChatId(response.chatId),
                        response.messages.firstOrNull()?.mapillary()
                    )
                }
        }
    }

    suspend fun deleteMessage(chatId: String, messageId: String): Result<Unit> {
        return withContext(scope.coroutineContext) {
            chatApi.deleteMessage(chatId, messageId)
                .onSuccess {
                    // The local copy changes only after the server confirms the delete; nothing
                    // happens if the chat is not cached.
                    val chat = cache.getChat(chatId)
                    if (chat != null) {
                        StateAccess.check()
                        chat.messages.value = chat.messages.value.removeAll(SubscriptionAction(messageId))
                    }
                }
                .onFailure { error ->
                    LoggerHolder.logger().error("Failed to deleteMessage: " + error.message)
                }
                .map { Unit }
        }
    }

    // Shared logger tagged for this repository.
    private object LoggerHolder {
        /**
         * The tag is set on the shared instance on every call, right before it is used.
         */
        fun logger(): Logger2.Tree {
            val logger = Logger2.instance
            logger.tag("ChatRepo")
            return logger
        }
    }
}
