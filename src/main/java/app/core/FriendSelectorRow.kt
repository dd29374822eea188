// A friend's row in the rooms sheet's friend picker (FriendSelectorItemLambda calls it; no file holds it).
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R

/** The friend's name, a check while [selected]; a tap selects or deselects them. */
@Composable
fun FriendSelectorRow(user: DisplayUser, onSelectionChanged: () -> Unit, modifier: Modifier, selected: Boolean, unused: Boolean = false) {
    Row(modifier.clickable(onClick = onSelectionChanged).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(user.name ?: "", Modifier.weight(1f))
        if (selected) Icon(Icons.Filled.Check, stringResource(R.string.lobby_call_friend_selected))
    }
}
