package app.core

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A chat message's kind (SendMessageRequest.type, a message's "type"); Unknown for a message whose data can't be read. */
@Serializable
enum class MessageType {
    @SerialName("text") Text,
    @SerialName("gif") Gif,
    @SerialName("image") Image,
    @SerialName("video") Video,
    @SerialName("sticker") Sticker,
    @SerialName("invite") Invite,
    @SerialName("unknown") Unknown,
}

/**
 * One reaction on a message as the chat API sends it (AddOrRemoveReactionResponse, a message's reactions), and the
 * body of POST chat/message/{id}/reaction: an emoji or a custom reaction's id, with who gave it and when.
 */
@Serializable
data class ChatReaction(
    val emoji: String? = null,
    val customReactionId: String? = null,
    val userId: String? = null,
    val createdAt: Instant? = null,
) {
    /** The generated serializer under the name the Java DTOs use. */
    object GeneratedSerializer : KSerializer<ChatReaction> by serializer()
}

/** The answer of POST chat/unread: the message now read last and what is left unread. */
@Serializable
data class ReadReceipt(val messageId: String, val unreadCount: Int = 0)

/** The body of DELETE chat/message/{id}. */
@Serializable
data class MessageIdRequest(val messageId: String)

/**
 * A chat as GET chat/{id} (with a page of messages) and GET v2/chat (with the last message) return it. members are
 * the other members for the list and every member for one chat.
 */
@Serializable
data class Chat(
    val chatId: String,
    val title: String? = null,
    val createdAt: Instant,
    val updatedAt: Instant,
    val groupId: String? = null,
    val groupName: String? = null,
    val background: Background? = null,
    val members: List<@Serializable(with = UserSummaryItemSerializer::class) UserSummary> = emptyList(),
    val messages: List<ChatMessage2> = emptyList(),
    val lastMessage: ChatMessage2? = null,
    val unreadCount: Int = 0,
    val lastReadMessageId: String? = null,
)

/** The answer of GET v2/chat: the signed-in user's chats, the latest first. */
@Serializable
data class ChatList(val chats: List<Chat> = emptyList())

/** GroupIdSerializer (Java) as an object, which the serialization plugin can use. */
object GroupIdKSerializer : KSerializer<GroupId> by GroupIdSerializer()

/** ChatMessageUpdatableData's Java serializer under a Kotlin object (ChatMessage2's serializer merges it with the metadata). */
@Suppress("UNCHECKED_CAST")
object ChatMessageUpdatableDataSerializer :
    KSerializer<ChatMessageUpdatableData> by (ChatMessageUpdatableData.GeneratedSerializer.INSTANCE as KSerializer<ChatMessageUpdatableData>)

/** The client's id of a message being sent (SendMessageRequest's "messageId"): a resend carries the same one. */
class PendingMessageId(@JvmField val value: String) {
    override fun equals(other: Any?): Boolean = other is PendingMessageId && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "PendingMessageId(token=$value)"
}

/** Serializes a PendingMessageId as its id string. */
class PendingMessageIdSerializer : IdSerializer<PendingMessageId>("PendingMessageIdSerializer", ::PendingMessageId, PendingMessageId::value)
