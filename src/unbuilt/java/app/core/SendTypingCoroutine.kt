/*
 * Sends a "userTyping" event carrying the conversation, the current user id and an Active or
 * Finished state. The event is encoded with TypingUpdate's generated serializer.
 */
package app.core

import kotlinx.serialization.KSerializer

private class SendTypingCoroutine(
    private val repository: ChatRepository, private val conversationId: String, private val isFinished: Boolean
) {
    suspend operator fun invoke() {
        val typingState = if (isFinished) TypingState.Finished else TypingState.Active
        val serializer: KSerializer<TypingUpdate> = TypingUpdate.serializer()
        repository.api.uploader.send("userTyping", TypingUpdate(
            conversationId, repository.userId,
            typingState
        ), serializer)
    }
}
