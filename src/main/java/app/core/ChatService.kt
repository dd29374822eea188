/*
 * Routes chat work through two back ends: photo and video uploads go to storage under a per-user
 * direct-message path, and only the returned media URL is kept as UploadedMedia. Chat listing,
 * history, creation, sending, reactions, deletion and read updates each call the repository
 * through apiCall, which hands back a Result.
 */
package app.core

import android.net.Uri
import kotlinx.datetime.Instant as Timestamp
import app.core.runSafely as apiCall

class ChatService(
    private val api: FirebaseStorageService,
    private val repository: ChatApi,
    val realtime: ScopeProvider,
) {

    suspend fun uploadImage(
        imageUri: Uri,
        userId: String,
        chatId: String?,
    ): Result<UploadedMedia> = api
        .uploadImage(imageUri, null, ImageSize.Large) {
            // The storage path is users/{userId}/dms, with the chat id appended when one is given;
            // for example, userId "u1" and chatId "c9" give users/u1/dms/c9, and a null chatId
            // gives users/u1/dms.
            child("users").child(userId).child("dms").let { ref ->
                if (chatId != null) ref.child(chatId) else ref
            }
        }.map { media -> UploadedMedia(url = media.url) }

    suspend fun uploadVideo(
        imageUri: Uri,
        userId: String,
        chatId: String?,
    ): Result<UploadedMedia> = api
        .upload(
            imageUri,
            path = {
                child("users").child(userId).child("dms").let { ref ->
                    val id = chatId?.let { ChatId(it) }
                    // This builds the same path shape as uploadImage, except that the chat id is
                    // first wrapped in ChatId and its value is then read back.
                    if (id != null) ref.child(id.value) else ref
                }
            }
        ).map { media -> UploadedMedia(url = media.url) }

    suspend fun getChats(): Result<ChatList> {
        return apiCall(true) { repository.getChatV2() }
    }

    /** The direct chat (of no group) whose one other member is [profile]'s user, from the chat list; null when none. */
    suspend fun findDirectChat(profile: UserProfile2): ChatId? = getChats().getOrNull()?.chats
        ?.firstOrNull { it.groupId == null && it.members.map { m -> m.userId } == listOf(profile.userId) }
        ?.let { ChatId(it.chatId) }

    suspend fun createChat(chatV2Request: SendMessageRequest): Result<CreateChatResponse> {
        return apiCall(true) { repository.createChat(chatV2Request) }
    }

    suspend fun getChat(
        chatId: String,
        cursor: Timestamp?,
        limit: Int
    ): Result<Chat> {
        // A null cursor is sent as null, and any other value is sent as the ISO-8601 text from
        // Instant.toString.
        return apiCall(true) { repository.getChatHistory(chatId, cursor?.toString(), limit) }
    }

    /**
     * This is the only call in the class that passes false to apiCall; every other call passes
     * true.
     */
    suspend fun sendMessage(
        chatV2Request: SendMessageRequest
    ): Result<SentMessage> =
        apiCall(false) { repository.sendMessage(chatV2Request) }

    suspend fun addOrRemoveReaction(
        messageId: String,
        reaction: ChatReaction
    ): Result<AddOrRemoveReactionResponse> =
        apiCall(true) { repository.addMessageReaction(messageId, reaction) }

    /**
     * The repository takes the chat id first, with the message id wrapped in a MessageIdRequest.
     */
    suspend fun deleteMessage(messageId: String, chatId: String): Result<Unit> =
        apiCall(true) { repository.deleteChatMessage(chatId, MessageIdRequest(messageId)) }

    suspend fun markRead(
        ids: SetReadRequest
    ): Result<ReadReceipt> =
        apiCall(true) { repository.markChatUnread(ids) }
}
