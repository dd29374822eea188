package app.core

import android.net.Uri
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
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
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant as Timestamp

/**
 * Keeps an in-memory chat cache filled from API responses and from the "dm" and "group" realtime
 * channels, and derives the list flows from it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChatRepository(
    private val chatApi: ChatService,
    private val scope: CoroutineScope,
    private val store: ChatMemberStore,
    @JvmField val socket: ScopeProvider,
    private val userId: String
) {
    @JvmField
    val cache = ChatCache()
    /**
     * transformLatest drops a build still running when a newer chat map arrives, and the null
     * start value means "not built yet", as opposed to an empty list.
     */
    val summaries: StateFlow<ImmutableList<ChatSummary>?> = cache.summaries()
        .transformLatest { emit(buildSummaries(it)) }
        .stateIn(scope, SharingStarted.Eagerly, null)

    val chatList: StateFlow<ImmutableList<ChatSummary>?> = cache.summaries()
        .transformLatest { emit(buildChatList(it)) }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /** Each chat's summary by its id (the lobby's conversation list); null until the chats are loaded. */
    @JvmField
    val chats: StateFlow<ImmutableMap<ChatId, ChatSummary>?> = cache.summaries()
        .map { list -> list?.associateBy { ChatId(it.id) }?.toImmutableMap() }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /** Each chat's newest message by the chat's id; null until the chats are loaded. */
    @JvmField
    val lastMessages: StateFlow<ImmutableMap<ChatId, MessageRecord>?> = cache.lastMessages()
        .stateIn(scope, SharingStarted.Eagerly, null)

    /** The members seen in the chats loaded so far (the chat API's names and avatars). */
    val members: StateFlow<ImmutableMap<UserId, DisplayUser>> get() = store.users

    /** Each message that reaches the user over the "dm" channel, with its chat once the list holds it (the in-app banners). */
    val notificationEvents = MutableSharedFlow<ChatNotificationEvent>(extraBufferCapacity = 64)

    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Only emissions reporting connected bump the cache versions, and each one does so;
        // disconnects are filtered out.
        socket.state
            .map { it == ScopeProvider.ConnectionState.Connected }
            .filter { it }
            .onEach {
                cache.incrementVersions()
                // What changed while the socket was away comes with the list.
                getChats()
            }
            .launchIn(scope)
        // The list is loaded once at the start, whether or not the socket connects.
        scope.launch { getChats() }

        // Both onEach stages see every event on this channel; only MessageSent and MessageDeleted
        // change the cache, and all other events pass through untouched.
        chatApi.realtime.subscribe("dm", DmEvents.Default)
            .onEach { event ->
                if (event is ChatEvent.MessageSent) {
                    cache.addMessage(event.chatId, event.message)
                    // A new chat's first message loads the list, so its banner has the chat.
                    if (cache.getChat(event.chatId) == null) getChats()
                    notificationEvents.tryEmit(ChatNotificationEvent(cache.getChat(event.chatId)?.summaryState?.value, event.message))
                }
            }
            .onEach { event ->
                if (event is ChatEvent.MessageDeleted) {
                    // A deletion for a chat that is not cached is dropped, since there is no entry
                    // to update.
                    val chat = cache.getChat(event.chatId)
                    if (chat != null) {
                        chat.messages.value = chat.messages.value.removeAll { it.id == event.messageId }
                    }
                }
            }
            .launchIn(scope)

        // Only MessageSent is taken from the group channel, so group deletions do not reach the
        // cache here.
        // The group channel comes over the same socket (GroupsService's is the one ScopeProvider too).
        socket.subscribe("group", GroupEvents.Default)
            .filterIsInstance<ChatEvent.MessageSent>()
            .onEach { event -> cache.addMessage(event.chatId, event.message) }
            .launchIn(scope)
        // A group changed (renamed) reloads the chats: a group chat's title is its group's name (the lobby lists it so).
        socket.subscribe("group", NotificationEvent.GroupUpdated)
            .filter { it["type"]?.jsonPrimitive?.content == "updated" }
            .onEach { getChats() }
            .launchIn(scope)
        // A group gone takes its chat out of the cache.
        @Suppress("UNCHECKED_CAST")
        socket.subscribe("group", GroupEvents.Default)
            .filterIsInstance<GroupEvent.Removed>()
            .onEach(ChatCacheCleaner(this, null) as suspend (GroupEvent.Removed) -> Unit)
            .launchIn(scope)
    }

    /**
     * Loads the signed-in user's chats (GET v2/chat) into the cache: each chat's summary and its last message. A
     * chat already cached keeps its messages; the list counts as loaded even when empty.
     */
    suspend fun getChats(): Result<Unit> {
        // A chat whose messages change while the list is on its way (a reaction's answer) keeps its copy of the list's
        // last message, which the server may have read before that change; so does a chat another answer cached
        // meanwhile with that message. The answers come on the network's threads (the authed scope's immediate dispatcher).
        val asked = cache.entries.value.orEmpty().mapValues { it.value.messages.value }
        return chatApi.getChats()
            .onSuccess { list ->
                for (dto in list.chats) {
                    val details = dto.toSummary(userId)
                    val chat = cache.addChat(details)
                    chat.setDetails(details)
                    dto.lastMessage?.mapillary()?.let { m ->
                        synchronized(chat) {
                            val cached = chat.messages.value
                            if (asked[ChatId(details.id)] === cached || cached.none { it.id == m.id }) chat.addMessage(m)
                        }
                    }
                }
                cache.markLoaded()
            }
            .onFailure { LoggerHolder.logger().error("Failed to getChats: " + it.message) }
            .map { }
    }

    suspend fun getChat(chatId: String, before: Timestamp?, limit: Int): Result<ChatWithMessages> {
        // Member profiles go to the store before mapping, so users are known once the chat entry
        // appears; a missing unreadCount becomes 0.
        return chatApi.getChat(chatId, before, limit)
            .onSuccess { chat ->
                store.updateUsers(chat.members.associate { UserId(it.userId) to it.toChatMember() })
            }
            .map { dto ->
                ChatWithMessages(
                    details = dto.toSummary(userId),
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
        return cache.entries.map { it?.get(ChatId(chatId)) }
    }

    suspend fun sendMessage(
        chatId: String,
        clientId: String,
        content: MessageContent.Attachment
    ): Result<Pair<ChatId, MessageRecord>> {
        // Running in the scope's context ties the call and the cache update to the scope's Job and
        // dispatcher instead of the caller's.
        return withContext(scope.coroutineContext) {
            chatApi.sendMessage(MessageRequestKt.toRequest(content, clientId, chatId, null, 0))
                .onSuccess { response ->
                    val message = response.message.mapillary()
                    val chatDto = response.chat
                    // The sender has read their own message; nothing is left unread.
                    val details = chatSummary(
                        chatDto.chatId, chatDto.title, chatDto.createdAt, chatDto.updatedAt,
                        response.otherMembers.map { UserId(it.userId) }.toSet(),
                        chatDto.background, message.id, 0, chatDto.groupId, chatDto.groupName
                    )
                    val chat = cache.addChat(details)
                    chat.setDetails(details)
                    chat.addMessage(message)
                }
                .onFailure { error ->
                    LoggerHolder.logger().error("Failed to sendMessage: " + error.message)
                }
                .map { response ->
                    Pair(ChatId(response.chat.chatId), response.message.mapillary())
                }
        }
    }

    /**
     * Tells the chat's other members over the socket that the user is typing (or stopped): "userTyping"
     * {chatId, userId, typingStatus} (TypingUpdate).
     */
    fun sendTyping(chatId: String, stopped: Boolean) {
        val status = if (stopped) TypingStatus.Finished else TypingStatus.Active
        socket.emit("userTyping", mapOf("chatId" to chatId, "userId" to userId, "typingStatus" to status.wire))
    }

    suspend fun markRead(chatId: String, messageId: String): Result<Unit> {
        return withContext(scope.coroutineContext) {
            chatApi.markRead(SetReadRequest(chatId, messageId))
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
            chatApi.addOrRemoveReaction(messageId, ChatReaction(emoji = emoji))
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
            chatApi.addOrRemoveReaction(messageId, ChatReaction(customReactionId = reactionId.id))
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
        chatId: String?,
        clientId: String?
    ): Result<UploadedMedia> {
        return withContext(scope.coroutineContext) {
            chatApi.uploadImage(uri, userId, chatId)
                .onFailure { error ->
                    LoggerHolder.logger().error("Failed to uploadImage: " + error.message)
                }

        }
    }

    suspend fun uploadVideo(
        uri: Uri,
        chatId: String?,
        clientId: String?
    ): Result<UploadedMedia> {
        return withContext(scope.coroutineContext) {
            chatApi.uploadVideo(uri, userId, chatId)
                .onFailure { error ->
                    LoggerHolder.logger().error("Failed to uploadVideo: " + error.message)
                }

        }
    }

    suspend fun createChat(
        recipientId: String,
        clientId: String,
        content: MessageContent.Attachment
    ): Result<Pair<ChatId, MessageRecord?>> {
        return withContext(scope.coroutineContext) {
            chatApi.createChat(MessageRequestKt.toRequest(content, clientId, null, recipientId, 0))
                .onSuccess { response ->
                    val messages = response.messages.map { it.mapillary() }.toPersistentList()
                    // Both timestamps come from the cache clock; name, avatar, type, lastRead and
                    // lastMessage start empty.
                    val details = chatSummary(
                        response.chatId, null, cache.clock.now(), cache.clock.now(),
                        response.otherMembers.map { UserId(it.userId) }.toSet(),
                        null, null, 0, null, null
                    )
                    val chat = cache.addChat(details)
                    chat.setDetails(details)
                    chat.setMessages(messages)
                }
                .onFailure { error ->
                    LoggerHolder.logger().error("Failed to createChat: " + error.message)
                }
                .map { response ->
                    Pair(
                        ChatId(response.chatId),
                        response.messages.firstOrNull()?.mapillary()
                    )
                }
        }
    }

    /**
     * Calls [calleeId] into a room: the invite [callContent] (MessageContent.InviteContent with the room id) goes
     * into the direct chat with the callee, made if needed, as a message with the client id [uuid].
     */
    suspend fun startCall(
        calleeId: String,
        uuid: String,
        callContent: MessageContent.Attachment
    ): Result<Pair<ChatId, MessageRecord?>> = createChat(calleeId, uuid, callContent)

    suspend fun deleteMessage(chatId: String, messageId: String): Result<Unit> {
        return withContext(scope.coroutineContext) {
            chatApi.deleteMessage(messageId, chatId)
                .onSuccess {
                    // The local copy changes only after the server confirms the delete; nothing
                    // happens if the chat is not cached.
                    val chat = cache.getChat(chatId)
                    if (chat != null) {
                        chat.messages.value = chat.messages.value.removeAll { it.id == messageId }
                    }
                }
                .onFailure { error ->
                    LoggerHolder.logger().error("Failed to deleteMessage: " + error.message)
                }
                .map { Unit }
        }
    }

    /** Every chat, the most recently updated first. */
    private fun buildSummaries(chats: List<ChatSummary>?): ImmutableList<ChatSummary>? =
        chats?.sortedByDescending { it.updatedAt }?.toPersistentList()

    /** The direct chats (those of no group), the most recently updated first. */
    private fun buildChatList(chats: List<ChatSummary>?): ImmutableList<ChatSummary>? =
        chats?.filter { it.groupId == null }?.sortedByDescending { it.updatedAt }?.toPersistentList()

    // Shared logger tagged for this repository.
    private object LoggerHolder {
        /**
         * The tag is set on the shared instance on every call, right before it is used.
         */
        fun logger(): Logger {
            val logger = Logger.instance
            logger.tag = "ChatRepo"
            return logger
        }
    }
}

/**
 * A message for the banner: another member's message in a known chat is a Message notification, a call's invite to a
 * room (ChatRepository.startCall) a DmCall.
 */
class ChatNotificationEvent(@JvmField val chat: ChatSummary?, @JvmField val message: MessageRecord) {
    fun toNotification(userId: String): AuthState.Notification? {
        val content = message.content
        return when {
            chat == null || message.senderId == userId -> null
            content is MessageContent.InviteContent -> AuthState.Notification.DmCall(chat, message, content)
            else -> AuthState.Notification.Message(chat, message)
        }
    }
}
