/*
 * Sends a batch of pending messages to either an existing chat or a new DM, records send
 * analytics, and then updates the shared map of pending messages. The route selects which send
 * coroutine runs in the presenter's coroutine context. Each response is a pair: either a sent
 * response or the failed message. On success the message is dropped from pendingState. On failure
 * it is stored again with Failed status.
 */
package fm.here.ui.features.chats.chat

import app.core.Analytics
import app.core.ChatSendCoroutine
import app.core.ChatSendCoroutine2
import app.core.ConnectionState
import app.core.ElementKey
import app.core.GroupSummary
import app.core.ImmutableList
import app.core.ImmutableMap
import app.core.MessageContent
import app.core.MessageStatus
import app.core.MutableValue
import app.core.PendingMessage
import app.core.PendingMessageKey
import app.core.ValueHolder
import app.core.mediaTypesOf
import kotlinx.coroutines.withContext

/**
 * Process the combined send of a messages in a group or dm
 */
internal suspend fun pendingMessagesUpdate(
    presenter: PendingMessagesPresenter,
    messages: ImmutableList<PendingMessage>,
    chatState: ValueHolder<GroupSummary>,
    presenceState: ValueHolder<ImmutableMap<ElementKey, ConnectionState>>,
    pendingState: MutableValue<ImmutableMap<PendingMessageKey, PendingMessage>>) {
    val responses = when (val route = presenter.messageDestination) {
        is ChatRoute.ExistingChat -> withContext(
            presenter.coroutineScope.scope.coroutineContext,
            ChatSendCoroutine(
                presenter.coroutineScope,
                route.chatId(),
                messages,
                null
            )
        )
        is ChatRoute.NewDm -> withContext(
            presenter.coroutineScope.scope.coroutineContext,
            ChatSendCoroutine2(
                presenter.coroutineScope,
                route.otherMemberIds,
                messages,
                null
            )
        )
    }
    // Analytics are only tracked when at least one message was sent
    val eitherFailure = responses.any { result ->
        val (_, failure) = result.value
        // The flag is true as soon as any response has no failure, even if the other messages
        // failed.
        failure == null
    }
    if (eitherFailure) {
        // The route is read a second time. Only group chats get the detailed event with a group id
        // and counts, and every other route falls back to the generic chat send event.
        when (val route = presenter.messageDestination) {
            is ChatRoute.ExistingChat.GroupChat -> {
                presenter.viewScope.trackGroupSend(
                    groupId = route.groupId,
                    mediaTypes = messages.map {
                        // Images map to IMAGE and videos to VIDEO. Rich messages holding GIF,
                        // image or sticker content all count as GIF, and anything else counts as
                        // TEXT. The toSet call removes duplicates, so [Image, Image, text Rich]
                        // gives {IMAGE, TEXT}.
                        when (it) {
                            is PendingMessage.Image ->  Analytics.MediaType.IMAGE
                            is PendingMessage.Video -> Analytics.MediaType.VIDEO
                            is PendingMessage.Rich ->
                                if (it.content is MessageContent.GifContent
                                    || it.content is MessageContent.ImageContent
                                    || it.content is MessageContent.StickerContent) {
                                    Analytics.MediaType.GIF
                                } else Analytics.MediaType.TEXT
                            else -> Analytics.MediaType.TEXT
                        }
                    }.toSet(),
                    memberCount = chatState.value?.memberIds?.size,
                    onlineCount =  presenceState.value?.filterValues {
                            // Only Online entries are counted, so a presence map with two Online
                            // peers out of three yields 2. Both counts are null when their holder
                            // has no value yet.
                            status -> status == ConnectionState.Online
                    }?.size
                )
            }
            else -> {
                presenter.viewScope.trackSend(Analytics.Source.CHAT, messages.mediaTypesOf())
            }
        }
    }
    // Each assignment replaces the whole immutable map, so later iterations build on the earlier
    // results. A failure is put under its own id, which overwrites the existing pending entry with
    // that key.
    responses.forEach { result ->
        val (response, failure) = result.value
        if (failure == null) {
            // remove from pending
            val (_, message) = checkNotNull(response)
            // checkNotNull throws IllegalStateException if a response without a failure carries no
            // payload. The pending key is taken from the id of the returned message.
            pendingState.value = pendingState.value.remove(PendingMessageKey(message.id()))
        } else {
            // This message failed to send
            pendingState.value = pendingState.value
                .put(PendingMessageKey(failure.id()), failure.withStatus(MessageStatus.Failed))
        }
    }
}
