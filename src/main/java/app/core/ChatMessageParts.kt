package app.core

import android.net.Uri
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import fm.here.ui.features.chats.chat.isSameSenderBurst
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R
import fm.here.ui.features.chats.chat.ChatEvent
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet

/**
 * One message of the list (ChatMessagesContent) through the first commit's ChatMessageViews.messageItem (its bubble
 * ChatMessageKt.ChatMessage, its body by the content's kind): grouped into same-sender bursts as ChatRowItem groups them
 * (the flags: header on a burst's first, avatar on its last), reactions in the footer; a tap opens a picture full screen,
 * a long press the message's options. An invite's room tile reads the room's name
 * from the state's rooms (empty until the room is read, as the first commit's chatSummary has it). The sender is
 * handed as ChatRowItem hands it, the user's own too (their name heads their bursts and fills their invite's line), and an
 * invite reads as ChatRowItem has it: "is calling you in".
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChatMessageItem(state: ChatState3, index: Int, message: MessageRecord, isHighlighted: Boolean) {
    val mine = message.senderId == state.userId
    val sameAsNewer = message.isSameSenderBurst(state.messages.getOrNull(index - 1))
    val sameAsOlder = message.isSameSenderBurst(state.messages.getOrNull(index + 1))
    val flags = if (sameAsNewer) (if (sameAsOlder) 16 else 1) else if (sameAsOlder) 256 else 273
    val sender = state.users[UserId(message.senderId.orEmpty())]
    val avatar: @Composable () -> Unit = { Avatar(sender, Modifier.size(24.dp)) }
    ChatMessageViews.messageItem(
        message, flags, mine, true, sender, ImageRequestModel.ImageSourceAsset.DEFAULT,
        { room: RoomId -> RoomTileState(state.rooms[room]?.name.orEmpty(), null, null, sender, null) },
        { room: RoomId -> state.send(ChatEvent.JoinRoomClickEvent(room.token)) },
        { state.send(ChatEvent.MessageClickEvent(message.id)) }, { state.send(ChatEvent.MessageLongClickEvent(message.id)) },
        PaddingValues(horizontal = 16.dp), Modifier.fillMaxWidth(), if (mine) null else composable(avatar), MessageContentState.Default,
        currentComposer, 0, 0, 0,
    )
}

/** A composable lambda as the FunctionN its Java caller takes (Kotlin's own cast checks the first arity it implements). */
@Suppress("UNCHECKED_CAST")
private fun <T> composable(lambda: Any): T = lambda as T

/** A message on its way (greyed) or not sent: a tap on one that failed sends it again. */
@Composable
fun PendingMessageItem(message: PendingMessage, onResend: () -> Unit) {
    val failed = message.status == SendStatus.Failed
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 2.dp), horizontalAlignment = Alignment.End) {
        Text(
            when (message) {
                is PendingMessage.Content -> (message.attachment as? MessageContent.TextContent)?.message ?: message.attachment.toString()
                is PendingMessage.Image -> message.uri.toString()
                is PendingMessage.Video -> message.uri.toString()
            },
            Modifier.background(Color(0xFFEDEDED), RoundedCornerShape(16.dp)).padding(horizontal = 12.dp, vertical = 8.dp),
            color = Color.Gray,
        )
        if (failed) TextButton(onClick = onResend) { Text(stringResource(R.string.chat_failed_retry)) }
    }
}

/** The line over the first message the user has not read. */
@Composable
fun UnreadMessagesDivider() {
    Text(stringResource(R.string.chat_unread_divider), Modifier.fillMaxWidth().padding(8.dp), fontSize = 12.sp)
}

/** Who of the chat's members is typing now. */
@Composable
fun TypingIndicator(typing: ImmutableSet<UserId>, users: ImmutableMap<UserId, DisplayUser>, modifier: Modifier = Modifier) {
    Text(stringResource(R.string.chat_typing, typing.joinToString { users[it]?.name ?: "" }), modifier, fontSize = 12.sp)
}

/** Whether the list is scrolled away from the newest message (the list starts at the bottom). */
@Composable
fun rememberShowScrollToBottom(listState: LazyListState): State<Boolean> =
    remember(listState) { derivedStateOf { listState.firstVisibleItemIndex > 2 } }

/** Brings the newest message back into view, with the count of unread ones. */
@Composable
fun ScrollToBottomButton(visible: Boolean, unreadCount: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    if (visible) {
        TextButton(onClick = onClick, modifier = modifier) {
            Text(if (unreadCount > 0) "${stringResource(R.string.chat_scroll_to_bottom)} ($unreadCount)" else stringResource(R.string.chat_scroll_to_bottom))
        }
    }
}

/** The input's text field: typing changes the draft; the keyboard's send action sends it. Its hint is in the text's style. */
@Composable
fun ChatInputBarDraftField(
    draft: ChatDraft,
    onDraftChange: (ChatDraft) -> Unit,
    onSendClick: () -> Unit,
    messageStyle: MessageTextStyle,
    modifier: Modifier = Modifier,
    isSendEnabled: Boolean = true,
    interactionSource: MutableInteractionSource,
) {
    Column(modifier) {
        if (draft.attachments.isNotEmpty()) Row { draft.attachments.forEach { ChatAssetThumbnail(it.uri()) } }
        TextField(
            value = draft.text,
            onValueChange = { onDraftChange(draft.copy(text = it)) },
            textStyle = messageStyle.textStyle(),
            placeholder = { Text(stringResource(R.string.chat_message_hint), style = messageStyle.textStyle().copy(color = Color.Unspecified)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { if (isSendEnabled) onSendClick() }),
            interactionSource = interactionSource,
        )
    }
}

/** A picked GIF, image or video in the draft, as the first commit's draft field draws each: a thumbnail of its Uri. */
@Composable
private fun ChatAssetThumbnail(uri: Uri) =
    Image(UriFactory.fromUri(uri, ImageRequestModel.ImageSourceKind.ChatAsset), null, Modifier.padding(4.dp).size(56.dp), contentScale = ContentScale.Crop)

private fun ChatDraft.Attachment.uri(): Uri = when (this) {
    is ChatDraft.Attachment.GifAttachment -> Uri.parse(url)
    is ChatDraft.Attachment.ImageAttachment -> uri
    is ChatDraft.Attachment.VideoAttachment -> uri
}

/** Opens the message style picker; shows the style it sets. Sized as the input's GIF and Photo buttons. */
@Composable
fun MessageStyleButton(style: MessageTextStyle, onClick: () -> Unit) {
    IconButton(onClick = onClick) { Text(stringResource(R.string.chat_style), style = style.textStyle()) }
}

/** Sends the draft: the first commit's round arrow button (ChatSendButtonContent), its arrow dark on the light fill. */
@Composable
fun ChatSendButton(onClick: () -> Unit, enabled: Boolean) {
    CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides Color.Black) {
        ChatSendButtonContent(Modifier, ResultSupplier { onClick() }, enabled).invoke(currentComposer, 0)
    }
}

/** The text style of the messages the user sends (the picker's MessageTextStyle), from their MessageStyle. */
object MessageStyleMapper {
    @JvmStatic
    fun toTextStyle(style: MessageStyle): MessageTextStyle = MessageTextStyle(
        style.messageColor?.let { Color(it).value.toLong() } ?: MessageColor.DEFAULT.background,
        style.fontColor?.let { Color(it).value.toLong() } ?: MessageColor.DEFAULT.content,
        style.fontName,
        style.fontSize?.sp,
    )
}

private fun MessageTextStyle.textStyle(): TextStyle = TextStyle(color = Color(content.toULong()), fontSize = size ?: TextStyle.Default.fontSize)
