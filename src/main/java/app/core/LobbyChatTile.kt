@file:JvmName("LobbyChatTileKt")

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One conversation in the lobby's list: its name; a tap sends OnGroupClick for a group chat (its
 * group) and OnChatClick for a direct chat.
 */
@Composable
fun LobbyChatTile(item: ChatListItem, onEvent: (ClickEvent) -> Unit, modifier: Modifier = Modifier) {
    val name = when (item) {
        is ChatListItem.Group -> item.title
        is ChatListItem.Direct -> item.name
        else -> ""
    }
    Text(
        text = name,
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onEvent(if (item is ChatListItem.Group) ClickEvent.OnGroupClick(item.groupId) else ClickEvent.OnChatClick(item.id))
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        fontSize = 16.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
