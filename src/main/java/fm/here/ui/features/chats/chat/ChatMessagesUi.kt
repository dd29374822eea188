package fm.here.ui.features.chats.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import app.core.MessageContent
import app.core.MessageId
import app.core.MessageRecord
import app.core.ChatInputState
import app.core.ChatMessageItem
import app.core.PendingMessageItem
import app.core.UnreadMessagesDivider
import app.core.ChatState3
import app.core.ScrollToBottomButton
import app.core.TypingIndicator
import app.core.rememberShowScrollToBottom
import fm.here.android.R
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlin.math.absoluteValue
import kotlin.time.Duration.Companion.seconds

@OptIn(FlowPreview::class)
@Composable
fun ChatMessagesContent(
    state: ChatState3,
    pendingMessagesState: ChatInputState,
    listState: LazyListState,
    title: String,
    isHighlighted: Boolean,
    showEmptyPlaceholder: Boolean,
    modifier: Modifier = Modifier,
    hasTopper: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
    topper: (@Composable () -> Unit)? = null,
) {
    val messages = state.messages

    // mark the chat as read once the newest message stays in view
    if (hasTopper) {
        // Lets the effect, keyed only on listState, read the latest list without restarting.
        val currentMessages by rememberUpdatedState(messages)
        LaunchedEffect(listState) {
            snapshotFlow {
                // Index 0 is the empty "stable sort" item, so index 1 can still be the newest
                // message. Records are newest first because the layout is reversed.
                currentMessages.firstOrNull()?.takeIf { listState.firstVisibleItemIndex < 2 }
            }
                .filterNotNull()
                .debounce(1.seconds)
                .collect {
                    state.send(ChatEvent.MarkReadEvent.instance)
                }
        }
    }

    val onlySystemMessages = remember(messages) {
        // An empty chat counts as false.
        messages.isNotEmpty() && messages.all { it.content is MessageContent.SystemContent }
    }

    // ids of pending messages that already arrived in the chat
    val sentMessageIds = remember(messages) {
        // Only the current user's messages can match a pending id. A pending entry is hidden once
        // its id appears here.
        messages.asSequence()
            .filter { it.senderId == state.userId }
            .map { MessageId(it.id) }
            .toPersistentSet()
    }

    // scroll up to the topper while the chat only has system messages
    LaunchedEffect(onlySystemMessages, messages.isNotEmpty()) {
        if (onlySystemMessages && topper != null) {
            // Suspends once so layoutInfo can include the new items before totalItemsCount is
            // read.
            yield()
            // With reverseLayout the last index is the top, where the topper sits.
            listState.scrollToItem(listState.layoutInfo.totalItemsCount - 1)
        }
    }

    Box(modifier = modifier) {
        val typingTransition = updateTransition(targetState = state.currentlyTyping.isNotEmpty(), label = "typing")
        // Bottom padding grows by 56 dp while someone types, so the indicator does not cover the
        // newest message.
        val typingPadding by typingTransition.animateDp { typing -> if (typing) 56.dp else 0.dp }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(
                start = contentPadding.calculateStartPadding(LocalLayoutDirection.current),
                top = contentPadding.calculateTopPadding() + 16.dp,
                end = contentPadding.calculateEndPadding(LocalLayoutDirection.current),
                bottom = contentPadding.calculateBottomPadding() + 16.dp + typingPadding,
            ),
            reverseLayout = true,
        ) {
            // This empty item always stays at index 0, the bottom of the reversed list. The list
            // keeps its scroll position by the key of the first visible item, so a new message
            // inserted above it is shown instead of the view staying on the old one.
            item(key = "stable sort") {}

            // pending messages that are not yet part of the chat
            val pendingMessagesList = pendingMessagesState.pendingMessages.values.filter { pendingMessage ->
                !sentMessageIds.contains(MessageId(pendingMessage.id))
            }
            items(pendingMessagesList, key = { it.id }) { message ->
                PendingMessageItem(message) { pendingMessagesState.send(ChatAction.ResendMessage(message.id)) }
            }

            for (index in state.messages.indices) {
                val message = state.messages[index]
                if (message.id == state.showUnreadIndicatorAfterId) {
                    item {
                        UnreadMessagesDivider()
                    }
                }
                // A shared content type lets message items reuse each other's compositions.
                item(key = message.id, contentType = MessageRecord::class.java) {
                    ChatMessageItem(state, index, message, isHighlighted)
                }
            }

            // Pending messages suppress the placeholder even when no sent messages exist yet.
            if (showEmptyPlaceholder && pendingMessagesState.pendingMessages.isEmpty()) {
                item(key = "empty chat placeholder") {
                    Text(title)
                }
            } else {
                // The key changes with the message count, so each new page gives LoadStateContent
                // a fresh composition and its one-shot effect can ask for the next page.
                item(key = "load state after: " + state.messages.size) {
                    LoadStateContent(loadState = state.pageLoadState, onEvent = { state.send(it) })
                }
            }

            // The topper is held back while a page is loading, so it only appears above loaded
            // history.
            if (topper != null && state.pageLoadState !is LoadState.Loading) {
                item(key = "topper") {
                    topper.invoke()
                }
            }
        }

        typingTransition.AnimatedVisibility(
            visible = { it },
            modifier = Modifier.align(Alignment.BottomStart),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            TypingIndicator(
                state.currentlyTyping,
                state.users,
                Modifier
                    .padding(contentPadding)
                    .padding(horizontal = 16.dp),
            )
        }

        val coroutineScope = rememberCoroutineScope()
        val showScrollToBottom by rememberShowScrollToBottom(listState)
        ScrollToBottomButton(
            showScrollToBottom,
            state.unreadCount,
            {
                coroutineScope.launch {
                    // Index 0 is the empty bottom item, so this reaches the newest content.
                    listState.animateScrollToItem(0)
                }
            },
            Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp),
        )
    }
}

@Composable
fun LoadStateContent(
    loadState: LoadState,
    onEvent: (ChatEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, this runs once per composition and does not react to later loadState changes.
    // A new request comes only from a new item key.
    LaunchedEffect(Unit) {
        if (loadState is LoadState.NotLoading && !loadState.endOfPaginationReached) {
            onEvent(ChatEvent.LoadMoreEvent.instance)
        }
    }
    Column(
        modifier = modifier
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (loadState) {
            is LoadState.Loading -> CircularProgressIndicator(modifier = Modifier.size(24.dp))
            is LoadState.Error -> {
                TextButton(onClick = { onEvent(ChatEvent.LoadMoreEvent.instance) }) {
                    Icon(Icons.Default.Refresh, contentDescription = null)
                }
            }
            is LoadState.NotLoading -> if (loadState.endOfPaginationReached) {
                Text(
                    text = stringResource(R.string.chat_start_of_conversation),
                    modifier = Modifier.alpha(0.5f),
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
            } else {
                Spacer(modifier = Modifier.size(1.dp))
            }
        }
    }
}

/**
 * Both senders null counts as the same sender. inWholeHours truncates and the sign is dropped, so
 * a gap of 1 h 59 min is one burst in either order, and 2 h is not.
 */
fun MessageRecord.isSameSenderBurst(previousMessage: MessageRecord?): Boolean {
    // Check if the previous message is from the same sender
    return previousMessage != null
            && (senderId == null && previousMessage.senderId == null || senderId == previousMessage.senderId)
            // Check if the current date is within 2 hours of the previous date
            && sentAt.minus(previousMessage.sentAt).inWholeHours.absoluteValue < 2
}
