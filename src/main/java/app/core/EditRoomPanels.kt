// Written for GroupPanelKt and RoomNameContent (the rename sheet's first-commit UI, of ChatRoomState): names no file
// holds, from their calls.
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import fm.here.android.R

/** What the rename sheet sends its presenter (ChatRoomState.send). */
sealed interface RoomSettingsEvent

/** The rename sheet's events: the name field's edits (EventForwarder2), the background button, Save and close. */
sealed interface ChatRoomAction : RoomSettingsEvent {
    class UpdateInput(val value: TextFieldValue) : ChatRoomAction
    object PickBackground : ChatRoomAction
    object Save : ChatRoomAction
    object Close : ChatRoomAction
}

/** The panel's surface (GroupPanelKt: PanelTheme.apply(content, composer, changed)). */
object PanelTheme {
    @JvmStatic @Composable
    fun apply(content: @Composable () -> Unit) = Surface(color = MaterialTheme.colors.surface, content = content)
}

object EditRoomPanels {
    /** GroupPanelContent: the sheet's top bar (close, title, Save while the state allows it) over RoomNameContent. */
    @JvmStatic @Composable
    fun frame(modifier: Modifier, state: ChatRoomState, content: @Composable (PaddingValues) -> Unit) = AppScaffold(
        topBar = {
            TopBar {
                IconButton({ state.send(ChatRoomAction.Close) }) { Icon(Icons.Filled.Close, stringResource(R.string.chat_back)) }
                Text(stringResource(R.string.edit_room_title), Modifier.weight(1f))
                TextButton({ state.send(ChatRoomAction.Save) }, enabled = state.canSave) { Text(stringResource(R.string.edit_room_save)) }
            }
        },
        modifier = modifier,
        content = content,
    )

    /** ClearButtonKt: the round button over the room's background that picks a new one. */
    @JvmStatic @Composable
    fun backgroundButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) =
        IconButton(onClick, modifier, enabled) { Icon(Icons.Filled.Edit, stringResource(R.string.edit_room_background)) }
}
