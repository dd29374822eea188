@file:JvmName("LobbyDialButtonKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import fm.here.android.R

/**
 * The lobby's dial button, at the bottom end of the screen: a tap calls [onToggle], which opens or
 * closes the dial; open, it lists the create-group, new-message, add-friend and call-a-friend entries
 * above the button. [highlighted] (the state's talking starters being shown) marks the button with a dot.
 * [contentPadding] keeps it clear of the system bars.
 */
/** The dial button's diameter in dp (CircleButtonContent draws its icon at half of it). */
const val ButtonSize = 56f

@Composable
fun LobbyDialButton(
    expanded: Boolean,
    onToggle: () -> Unit,
    highlighted: Boolean,
    onCreateGroup: () -> Unit,
    onNewMessage: () -> Unit,
    onAddFriend: () -> Unit,
    onCallFriend: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .padding(PaddingSides.only(contentPadding, PaddingSides.Horizontal or 32))
            .padding(16.dp),
        contentAlignment = Alignment.BottomEnd,
    ) {
        Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (expanded) {
                DialEntry(stringResource(R.string.lobby_dial_create_group), onCreateGroup)
                DialEntry(stringResource(R.string.lobby_dial_new_message), onNewMessage)
                DialEntry(stringResource(R.string.lobby_dial_add_friend), onAddFriend)
                DialEntry(stringResource(R.string.lobby_dial_call_friend), onCallFriend)
            }
            Box {
                val icon = rememberVectorPainter(if (expanded) Icons.Filled.Close else Icons.Filled.Add)
                val description = stringResource(R.string.lobby_dial_button)
                CircleButton(onToggle, Modifier.size(ButtonSize.dp).semantics { contentDescription = description }, MaterialTheme.colorScheme.primary) {
                    CircleButtonContent(icon).invoke(this, currentComposer, 0)
                }
                if (highlighted && !expanded) {
                    Box(Modifier.align(Alignment.TopEnd).size(10.dp).background(MaterialTheme.colorScheme.error, CircleShape))
                }
            }
        }
    }
}

@Composable
private fun DialEntry(label: String, onClick: () -> Unit) {
    ExtendedFloatingActionButton(onClick = onClick) { Text(label) }
}
