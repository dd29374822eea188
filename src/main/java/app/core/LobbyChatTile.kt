@file:JvmName("LobbyChatTileKt")

package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * One conversation in the lobby's list, drawn as the first commit's chat row (ChatBubbleKt.ChatItem); a tap sends
 * OnGroupClick for a group chat (its group) and OnChatClick for a direct chat.
 */
@Composable
fun LobbyChatTile(item: ChatListItem, onEvent: (ClickEvent) -> Unit, modifier: Modifier = Modifier) {
    ChatBubbleKt.ChatItem(item, ResultSupplier {
        onEvent(if (item is ChatListItem.Group) ClickEvent.OnGroupClick(item.groupId) else ClickEvent.OnChatClick(item.id))
    }, modifier.fillMaxWidth(), true, currentComposer, 0, 0)
}
