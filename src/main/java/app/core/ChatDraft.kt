package app.core

import android.net.Uri
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The chat input's draft (ChatInputState.draft): the typed text and the picked GIFs, images and videos. Empty when
 * there is no text but blanks and no attachment; busy never, as the messages leave it the moment they are sent.
 */
data class ChatDraft(
    @JvmField val text: String = "",
    @JvmField val attachments: PersistentList<Attachment> = persistentListOf(),
) {
    @JvmField val isEmpty: Boolean = text.isBlank() && attachments.isEmpty()
    @JvmField val isBusy: Boolean = false
    /** Up to 9 attachments (AttachmentResultHandler stops picking at 9). */
    val gifsEnabled: Boolean get() = attachments.size < 9
    val photosEnabled: Boolean get() = attachments.size < 9

    fun withAttachment(attachment: Attachment): ChatDraft = copy(attachments = attachments.add(attachment))

    sealed interface Attachment {
        data class GifAttachment(@JvmField val url: String) : Attachment
        data class ImageAttachment(@JvmField val uri: Uri) : Attachment
        data class VideoAttachment(@JvmField val uri: Uri) : Attachment
    }

    companion object {
        @JvmField val EMPTY = ChatDraft()
    }
}

/** Where a message that left the input stands: on its way, or failed (then it can be sent again). */
enum class SendStatus { InProgress, Failed }

/** A pending message's key in ChatInputState.pendingMessages: its client id, which the sent message keeps. */
data class MessageKey(@JvmField val id: String)

/** A message the user sent that the chat does not hold yet (ChatInputState.pendingMessages). */
sealed interface PendingMessage {
    val id: String
    val status: SendStatus
    fun withStatus(status: SendStatus): PendingMessage

    /** A text, GIF or sticker, sent as it is. */
    data class Content(override val id: String, @JvmField val attachment: MessageContent.Attachment, override val status: SendStatus) :
        PendingMessage {
        override fun withStatus(status: SendStatus) = copy(status = status)
    }

    /** A picked image, uploaded before it is sent. */
    data class Image(override val id: String, @JvmField val uri: Uri, override val status: SendStatus) : PendingMessage {
        override fun withStatus(status: SendStatus) = copy(status = status)
    }

    /** A picked video, uploaded before it is sent. */
    data class Video(override val id: String, @JvmField val uri: Uri, override val status: SendStatus) : PendingMessage {
        override fun withStatus(status: SendStatus) = copy(status = status)
    }
}
