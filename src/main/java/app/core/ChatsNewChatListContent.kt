// Written from its callers (ChatsNewChatList): one friend's row in the new chat list, and PaddingValues.only, the
// padding of the sides given (FriendsSearchList calls it too).
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

/** The friend's avatar and name; a tap hands their id to [onClick]. */
@Composable
fun ChatsNewChatListContent(member: DisplayUser, onClick: (UserId) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { onClick(UserId(member.id)) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(member, Modifier.size(40.dp))
        Text(member.name.orEmpty(), Modifier.padding(start = 12.dp))
    }
}

/** This padding on the [sides] given only (0 on the others). */
@Composable
fun PaddingValues.only(sides: WindowInsetsSides): PaddingValues {
    val direction = LocalLayoutDirection.current
    return WindowInsets(calculateLeftPadding(direction), calculateTopPadding(), calculateRightPadding(direction), calculateBottomPadding())
        .only(sides).asPaddingValues()
}
