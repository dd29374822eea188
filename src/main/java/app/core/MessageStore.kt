package app.core

import androidx.compose.runtime.MutableState
import fm.here.ui.features.chats.chat.ChatRoute
import kotlinx.collections.immutable.PersistentMap

/**
 * Sends what the chat input hands over (PendingMessagesPresenter), one message after the other: into the chat of
 * [route]; for a new direct chat into the one found with the recipient, else into a chat made with the first message.
 * Images and videos are uploaded first. A message sent leaves [pending] (the chat holds it now); one that failed stays
 * there as Failed, to be sent again or dropped.
 */
class MessageStore(private val chatRepository: ChatRepository, private val route: ChatRoute) {
    private var chatId: String? = (route as? ChatRoute.ExistingChat)?.chatId()

    suspend fun send(
        messages: List<PendingMessage>,
        recipient: UserProfile2?,
        chat: ChatId?,
        pending: MutableState<PersistentMap<MessageKey, PendingMessage>>,
    ) {
        if (chatId == null) chatId = chat?.value
        for (message in messages) resend(message, pending)
    }

    suspend fun resend(message: PendingMessage, pending: MutableState<PersistentMap<MessageKey, PendingMessage>>) {
        val sent = content(message).mapCatching { content ->
            val id = chatId
            if (id != null) {
                chatRepository.sendMessage(id, message.id, content).getOrThrow()
            } else {
                val created = chatRepository.createChat((route as ChatRoute.NewDm).otherMemberIds, message.id, content).getOrThrow()
                chatId = created.first.value
            }
        }
        val key = MessageKey(message.id)
        pending.value = if (sent.isSuccess) pending.value.remove(key) else pending.value.put(key, message.withStatus(SendStatus.Failed))
    }

    private suspend fun content(message: PendingMessage): Result<MessageContent.Attachment> = when (message) {
        is PendingMessage.Content -> Result.success(message.attachment)
        // Media goes to the chat's storage folder; a new chat's first one to the user's dms folder (ChatService).
        is PendingMessage.Image -> chatRepository.uploadImage(message.uri, chatId, message.id)
            .map { MessageContent.ImageContent(it.url, null, emptyList<ListItem>()) }
        is PendingMessage.Video -> chatRepository.uploadVideo(message.uri, chatId, message.id)
            .map { MessageContent.VideoContent(it.url, null, emptyList<ListItem>()) }
    }
}
