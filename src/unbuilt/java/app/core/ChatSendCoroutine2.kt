/*
 * Delegates to ChatManager.send, passing null first, then the chat and messages.
 */
package app.core

suspend fun ChatSendCoroutine2(viewModel: ChatManager, chat: String, messages: List<ChatMessage>)
        = viewModel.send(null, chat, messages)
