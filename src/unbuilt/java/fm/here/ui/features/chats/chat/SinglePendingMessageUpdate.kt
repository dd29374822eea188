/*
 * Resends one pending message through the same route-based send as the batch path, wrapping it in
 * a one-element list. It records no analytics. The response handling is the same as in the batch
 * path: success removes the message from pendingState, and failure re-stores it with Failed
 * status.
 */
package fm.here.ui.features.chats.chat

import app.core.ChatSendCoroutine
import app.core.ChatSendCoroutine2
import app.core.ImmutableMap
import app.core.MessageStatus
import app.core.MutableValue
import app.core.PendingMessage
import app.core.PendingMessageKey
import app.core.immutableListOf
import kotlinx.coroutines.withContext

/**
 * Process a single send of a message in a group or dm
 */
internal suspend fun singlePendingMessageUpdate(
    presenter: PendingMessagesPresenter,
    message: PendingMessage,
    pendingState: MutableValue<ImmutableMap<PendingMessageKey, PendingMessage>>) {
    val responses = when (val route = presenter.messageDestination) {
        is ChatRoute.ExistingChat -> withContext(
            presenter.coroutineScope.scope.coroutineContext,
            ChatSendCoroutine(
                presenter.coroutineScope,
                route.chatId(),
                immutableListOf(message),
                null
            )
        )
        is ChatRoute.NewDm -> withContext(
            presenter.coroutineScope.scope.coroutineContext,
            ChatSendCoroutine2(
                presenter.coroutineScope,
                route.otherMemberIds,
                immutableListOf(message),
                null
            )
        )
    }
    // Although one message is sent, responses is iterated as a list, so each returned entry
    // updates the map in turn.
    responses.forEach { result ->
        val (response, failure) = result.value
        if (failure == null) {
            // remove from pending
            val (_, message) = checkNotNull(response)
            // The removal uses the id of the message the send returned, so the pending entry only
            // disappears if that id matches its key.
            pendingState.value = pendingState.value.remove(PendingMessageKey(message.id()))
        } else {
            // This message failed to send
            pendingState.value = pendingState.value
                .put(PendingMessageKey(failure.id()), failure.withStatus(MessageStatus.Failed))
        }
    }
}
