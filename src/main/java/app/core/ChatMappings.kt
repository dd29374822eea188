package app.core

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.toPersistentSet

/** A message of the chat API as the app keeps it: its content by its type, the reactions per member. */
fun ChatMessage2.mapillary(): MessageRecord {
    val reactions = data.reactions.orEmpty().map { it.toReaction() }
    val content: MessageContent = when (metadata.type) {
        MessageType.Text -> if (metadata.userId == null) {
            // A text without a sender is the server's own line in the chat.
            MessageContent.SystemContent(data.message.orEmpty(), reactions)
        } else {
            MessageContent.TextContent(data.message.orEmpty(), data.style(), null, data.url, reactions)
        }
        MessageType.Gif -> MessageContent.GifContent(data.url.orEmpty(), reactions)
        MessageType.Image -> MessageContent.ImageContent(data.imageUrl ?: data.url.orEmpty(), data.storagePath, reactions)
        MessageType.Video -> MessageContent.VideoContent(data.url.orEmpty(), data.storagePath, reactions)
        MessageType.Sticker -> MessageContent.StickerContent(data.url.orEmpty(), reactions)
        // An invite's message is the room it invites to (MessageRequestKt sends it so).
        MessageType.Invite -> MessageContent.InviteContent(data.message.orEmpty(), reactions)
        MessageType.Unknown, null -> MessageContent.UnknownContent(reactions)
    }
    return MessageRecord(metadata.id.token, metadata.userId?.value, metadata.createdAt, content, metadata.updatedAt)
}

private fun ChatMessageUpdatableData.style(): MessageStyle? =
    if (fontColor == null && fontFamily == null && fontSize == null && messageColor == null) {
        null
    } else {
        MessageStyle(fontColor?.argb, fontFamily, fontSize?.value, messageColor?.argb)
    }

/** One member's reaction of the chat API: an emoji, a custom reaction, or neither (one this version can't show). */
fun ChatReaction.toReaction(): ListItem {
    val member = userId.orEmpty()
    return when {
        emoji != null -> ListItem.Text(member, emoji)
        customReactionId != null -> ListItem.Contact(member, customReactionId)
        else -> ListItem.Other(member)
    }
}

/** The same content with [reactions] in place of its own. */
fun MessageContent.withReactions(reactions: List<ListItem>): MessageContent = when (this) {
    is MessageContent.SystemContent -> MessageContent.SystemContent(text, reactions)
    is MessageContent.TextContent -> MessageContent.TextContent(message, style, linkSummary, url, reactions)
    is MessageContent.ImageContent -> MessageContent.ImageContent(url, storagePath, reactions)
    is MessageContent.InviteContent -> MessageContent.InviteContent(roomId, reactions)
    is MessageContent.VideoContent -> MessageContent.VideoContent(url, storagePath, reactions)
    is MessageContent.StickerContent -> MessageContent.StickerContent(url, reactions)
    is MessageContent.GifContent -> MessageContent.GifContent(url, reactions)
    else -> MessageContent.UnknownContent(reactions)
}

/** A chat's summary as the app keeps it; [otherMembers] are the members other than the signed-in user. */
fun chatSummary(
    chatId: String,
    title: String?,
    createdAt: kotlinx.datetime.Instant,
    updatedAt: kotlinx.datetime.Instant,
    otherMembers: Set<UserId>,
    background: Background?,
    lastReadMessageId: String?,
    unreadCount: Int,
    groupId: String?,
    groupName: String?,
): ChatSummary = ChatSummary(
    chatId,
    title,
    createdAt,
    updatedAt,
    otherMembers.toPersistentSet(),
    background?.let { ChatBackground(it.url, it.thumbnail) },
    lastReadMessageId,
    unreadCount,
    groupId,
    groupName,
)

/** The summary of a chat of GET v2/chat or GET chat/{id}. */
fun Chat.toSummary(selfId: String): ChatSummary = chatSummary(
    chatId, title, createdAt, updatedAt,
    members.map { UserId(it.userId) }.filter { it.value != selfId }.toSet(),
    background, lastReadMessageId, unreadCount, groupId, groupName,
)

/** A message style's font size (sp) as the wire's TextUnit, boxed for the Java DTOs; null stays null. */
fun fontSizeSp(size: Float?): TextUnit? = size?.sp
