package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.datetime.Instant

/**
 * One entry of the lobby's conversation list (ConversationItemsComputation builds them): a group's chat or a direct
 * chat, with its last message, unread count and the time it sorts by (the last message's, else the chat's creation).
 */
sealed interface ChatListItem {
    /** The chat's id (the list's key). */
    val id: String

    /** What ChatBubbleKt.ChatItem (the list row) reads: the title, the unread count, the last message and the time. */
    fun getTitle(): String = when (this) { is Group -> title; is Direct -> name }

    fun getUnreadCount(): Int = when (this) { is Group -> unreadCount; is Direct -> unreadCount }

    fun getLastMessage(): MessageRecord? = when (this) { is Group -> message; is Direct -> message }

    fun getTimestamp(): Instant = when (this) { is Group -> time; is Direct -> time }

    /** No chat of this list carries a status (the models have no such flag). */
    fun hasStatusIcon(): Boolean = false

    /**
     * A group's chat: [active] when the group is known and not inactive; [members] the first ten members' sessions
     * (self included), [sender] the last message's sender when someone else; [theme] the group's colour key.
     */
    data class Group(
        override val id: String,
        @JvmField val message: MessageRecord?,
        @JvmField val active: Boolean,
        @JvmField val title: String,
        @JvmField val unreadCount: Int,
        @JvmField val time: Instant,
        @JvmField val background: ChatBackground?,
        @JvmField val groupId: String,
        @JvmField val memberIds: ImmutableSet<UserId>,
        @JvmField val members: ImmutableList<DisplayUser>,
        @JvmField val sender: DisplayUser?,
        @JvmField val theme: String?,
    ) : ChatListItem

    /** A direct chat: [name] the chat's title, else the other member's name; [peer] that member's session. */
    data class Direct(
        override val id: String,
        @JvmField val name: String,
        @JvmField val message: MessageRecord?,
        @JvmField val time: Instant,
        @JvmField val unreadCount: Int,
        @JvmField val peerId: String?,
        @JvmField val peer: DisplayUser?,
    ) : ChatListItem
}

/** The conversation list's order: the most recent first. */
class ChatListItemComparator<T : ChatListItem> : Comparator<T> {
    override fun compare(a: T, b: T): Int = b.sortTime().compareTo(a.sortTime())

    private fun ChatListItem.sortTime(): Instant = when (this) {
        is ChatListItem.Group -> time
        is ChatListItem.Direct -> time
    }
}

/** The groups' list (GroupsRepository.groups) as a map by group id, for the conversation list's lookups. */
object GroupsFlowMapper : (List<GroupSummary2>?) -> kotlinx.collections.immutable.ImmutableMap<GroupId, GroupSummary2> {
    override fun invoke(groups: List<GroupSummary2>?): kotlinx.collections.immutable.ImmutableMap<GroupId, GroupSummary2> =
        kotlinx.collections.immutable.persistentMapOf<GroupId, GroupSummary2>().putAll(groups.orEmpty().associateBy { GroupId(it.id) })
}
