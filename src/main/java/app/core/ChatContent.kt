package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R

/** The loaded hub inside the scaffold's padding: the group's rooms (a tap enters one), then its chat under the welcome header. */
@Composable
fun LoadedContent(state: ChatState4.LoadedState, contentPadding: PaddingValues, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxSize().padding(contentPadding)) {
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp), Arrangement.spacedBy(4.dp)) {
            state.roomTiles.forEach { room -> TextButton({ state.send(ScreenEvent.OnRoomClick(room.roomId)) }) { Text(room.name) } }
            TextButton({ state.send(ScreenEvent.OnAddRoomClick.INSTANCE) }) { Text(stringResource(R.string.group_hub_add_room)) }
        }
        GroupHubScreenKt.GroupHubContent(state, rememberLazyListState(), Modifier.weight(1f), PaddingValues(), currentComposer, 0, 0)
    }
}

