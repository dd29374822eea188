// The chat list's UI (ChatsScreen, in ChatsSheet's stack): no file draws its state (ChatListState), written from it and
// from the lobby's chat tiles: each chat (LobbyChatTile) with its latest message and unread count, latest first. A chat
// tapped sends GoToChat; New chat sends OnNewChatClick with the user's own id.
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R

/** ChatsScreen's UI (ChatsUi draws it). */
object ChatsUiContent {
    @JvmStatic
    @Composable
    fun Content(state: ChatListState, modifier: Modifier) {
        LazyColumn(modifier.fillMaxWidth()) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ScreenComponents.Title(stringResource(R.string.chats_title), null, Modifier.padding(16.dp, 8.dp).weight(1f), null, currentComposer, 0, 8)
                    TextButton({ state.send(ChatListAction.OnNewChatClick(state.userId)) }) { Text(stringResource(R.string.new_chat_title)) }
                }
            }
            items(state.chats, key = { it.id }) { chat ->
                Column {
                    LobbyChatTile(chat, { state.send(ChatListAction.GoToChat(chat.id)) })
                    val latest = state.latestMessages[ChatId(chat.id)]?.content
                    val unread = (chat as? ChatListItem.Direct)?.unreadCount ?: (chat as? ChatListItem.Group)?.unreadCount ?: 0
                    val line = listOfNotNull(
                        (latest as? MessageContent.TextContent)?.message,
                        if (unread > 0) pluralStringResource(R.plurals.chats_unread, unread, unread) else null,
                    ).joinToString(" · ")
                    if (line.isNotEmpty()) {
                        Text(line, Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp).alpha(0.7f), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}
