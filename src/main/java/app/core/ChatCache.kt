package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * ChatRepository's in-memory chats: one entry per chat id. [entries] is null until the first chat arrives (the lists
 * built from it are null then: "not loaded", as opposed to "no chats"). [versions] counts the socket's reconnects.
 */
class ChatCache(val clock: Clock = Clock.System) {
    @JvmField
    val entries = MutableStateFlow<PersistentMap<ChatId, ChatEntry>?>(null)
    val versions = MutableStateFlow(0)

    fun getChat(chatId: String): ChatEntry? = entries.value?.get(ChatId(chatId))

    /** The entry of [summary]'s chat, made (with no messages) if the chat is new; the entry's summary is not changed. */
    @Synchronized
    fun addChat(summary: ChatSummary): ChatEntry {
        val id = ChatId(summary.id)
        entries.value?.get(id)?.let { return it }
        val entry = ChatEntry(summary)
        entries.value = (entries.value ?: persistentMapOf()).put(id, entry)
        return entry
    }

    /** Marks the list loaded even when it holds no chat. */
    @Synchronized
    fun markLoaded() {
        if (entries.value == null) entries.value = persistentMapOf()
    }

    /**
     * Adds a message that arrived for a cached chat; one for a chat not cached is dropped (its chat is loaded with it). A
     * new message from another member counts as unread until the chat is read.
     */
    fun addMessage(chatId: String, message: MessageRecord) {
        val chat = getChat(chatId) ?: return
        val summary = chat.summaryState.value
        if (message.senderId?.let(::UserId) in summary.otherMemberIds && chat.messages.value.none { it.id == message.id }) {
            // Only unreadCount changes (mask bit 128 clear).
            chat.summaryState.value = ChatSummary.`copy$default`(summary, null, null, summary.unreadCount + 1, 0x37F)
        }
        chat.addMessage(message)
    }

    fun updateMessageReactions(chatId: String, messageId: String, reactions: List<ListItem>) {
        val chat = getChat(chatId) ?: return
        // Under the entry's lock, as its other writers (a list's answer on another thread) take it.
        synchronized(chat) {
            chat.messages.value = chat.messages.value
                .map { if (it.id == messageId) it.copy(content = it.content.withReactions(reactions)) else it }
                .toPersistentList()
        }
    }

    fun incrementVersions() {
        versions.value += 1
    }

    /** Every cached chat's summary, following each entry; null until the chats are loaded. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun summaries(): Flow<List<ChatSummary>?> = entries.flatMapLatest { map ->
        when {
            map == null -> flowOf(null)
            map.isEmpty() -> flowOf(emptyList())
            else -> combine(map.values.map { it.summaryState }) { it.toList() }
        }
    }

    /** Each cached chat's newest message by the chat's id (a chat with none is left out); null until loaded. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun lastMessages(): Flow<ImmutableMap<ChatId, MessageRecord>?> = entries.flatMapLatest { map ->
        when {
            map == null -> flowOf(null)
            map.isEmpty() -> flowOf(persistentMapOf())
            else -> combine(map.map { (id, entry) -> entry.messages.map { id to it.lastOrNull() } }) { pairs ->
                pairs.mapNotNull { (id, last) -> last?.let { id to it } }.toMap().toImmutableMap()
            }
        }
    }
}

/** A chat with a page of its messages, as ChatRepository.getChat gives it. */
data class ChatWithMessages(val details: ChatSummary, val messages: ImmutableList<MessageRecord>)

/** A custom reaction to put on a message (ChatRepository.addOrRemoveReaction): its id. */
class ReactionInput(@JvmField val id: String)

/** One cached chat: its summary and its messages, oldest first. */
class ChatEntry(summary: ChatSummary) {
    @JvmField
    val summaryState = MutableStateFlow(summary)
    val messages = MutableStateFlow<PersistentList<MessageRecord>>(persistentListOf())

    fun setDetails(summary: ChatSummary) {
        summaryState.value = summary
    }

    /** Takes a page's messages; one newer than all of them (it came live while the page was on its way) stays. */
    @Synchronized
    fun setMessages(list: List<MessageRecord>) {
        messages.value = (list + messages.value.filter { c -> list.all { it.sentAt < c.sentAt } }).sortedBy { it.sentAt }.toPersistentList()
    }

    /**
     * Adds or replaces (same id) a message, keeping the list in time order. A copy no newer than the one kept does not
     * replace it: a realtime event the server sent before a reaction's answer may come after that answer, and the
     * answer's copy (the same updatedAt, its reactions newer) stays.
     */
    @Synchronized
    fun addMessage(message: MessageRecord) {
        if (messages.value.any { it.id == message.id && it.updatedAt >= message.updatedAt }) return
        val others = messages.value.filter { it.id != message.id }
        messages.value = (others + message).sortedBy { it.sentAt }.toPersistentList()
    }

    /** What the server answered to a mark-read (at [now]): the message now read last and the count left unread. */
    fun markRead(now: Instant, messageId: String, unreadCount: Int) {
        // Only lastReadMessage and unreadCount change (mask bits 64 and 128 clear); the chat's updatedAt stays.
        summaryState.value = ChatSummary.`copy$default`(summaryState.value, now, messageId, unreadCount, 0x3F or 0x300)
    }
}

/** A chat event of the "dm" (and "group") realtime channel. */
sealed interface ChatEvent {
    data class MessageSent(val chatId: String, val message: MessageRecord) : ChatEvent

    data class MessageDeleted(val chatId: String, val messageId: String) : ChatEvent
}

/** An event of the "group" realtime channel about the group itself. */
sealed interface GroupEvent {
    /** The group [id] was deleted or the user left it: its chat goes from the cache (ChatCacheCleaner). */
    data class Removed(@JvmField val id: String) : GroupEvent
}
