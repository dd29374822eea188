/*
 * Sends input and mentions through sendMessage, with null as the second argument.
 */
package app.core

internal suspend inline fun ChatManager.ChatSendCoroutine(input: String, mentions: List<Mention>) =
    sendMessage(input, null, mentions)
