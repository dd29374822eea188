@file:JvmName("GroupsContentKt")

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The lobby's title bar (GroupsTopBar): the signed-in user's name as the title, which a tap hands to
 * [onTitleClick] (the own profile), and the [actions] at its end. The name is the user's name (the
 * display name, else the username); until the user has loaded the title is empty. [contentPadding]
 * keeps the bar clear of the system bars.
 */
@Composable
fun GroupsContent(
    user: DisplayUser?,
    contentPadding: PaddingValues,
    onTitleClick: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(contentPadding).padding(start = 16.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = user?.name ?: "",
            modifier = Modifier.weight(1f, fill = false).clickable(role = Role.Button, onClick = onTitleClick),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Row(Modifier.weight(1f), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End) {
            actions()
        }
    }
}
