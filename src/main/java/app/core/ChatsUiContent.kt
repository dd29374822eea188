// The chat list's UI (ChatsScreen, in ChatsSheet's stack): no file draws its state (ChatListState), written from it:
// each chat in the first commit's row (ChatBubbleKt.ChatItem: last message, time, unread badge), latest first. A chat
// tapped sends GoToChat; New chat sends OnNewChatClick with the user's own id.
package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R

/** ChatsScreen's UI (ChatsUi draws it). */
object ChatsUiContent {
    @JvmStatic
    @Composable
    fun Content(state: ChatListState, modifier: Modifier) {
        // the sheet is dark: its texts (and the rows' unstyled titles) in white
        CompositionLocalProvider(LocalContentColor provides Color.White) { LazyColumn(modifier.fillMaxWidth()) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ScreenComponents.Title(stringResource(R.string.chats_title), null, Modifier.padding(16.dp, 8.dp).weight(1f), null, currentComposer, 0, 8)
                    TextButton({ state.send(ChatListAction.OnNewChatClick(state.userId)) }) { Text(stringResource(R.string.new_chat_title)) }
                }
            }
            items(state.chats, key = { it.id }) { chat ->
                // the row reads the chat's last message: the list's latest where the chat holds none
                val latest = state.latestMessages[ChatId(chat.id)]
                val shown = when (chat) {
                    is ChatListItem.Direct -> if (chat.message == null && latest != null) chat.copy(message = latest) else chat
                    is ChatListItem.Group -> if (chat.message == null && latest != null) chat.copy(message = latest) else chat
                }
                ChatBubbleKt.ChatItem(shown, ResultSupplier { state.send(ChatListAction.GoToChat(chat.id)) }, Modifier, true, currentComposer, 0, 0)
            }
        } }
    }
}
