@file:JvmName("CreateGroupPagesKt")

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R

/**
 * The create-group screen's pages (StateComposable3 draws them): the sizzle intro titled with the hub's name
 * (create_group_sizzle_*), the friends to pick (ToggleFriendSelected, OnFriendSearchChange, OnFriendsSelected) and the
 * vibes, a tap on one creating the group (OnVibeSelected); a failure shows PickVibePageContinuation's banner. The
 * first commit's sizzle layout (GroupSizzleUiKt) is called under names no file holds; these pages lay the same out plainly.
 */
@Composable
fun drawCreateGroupPage(state: GroupCreationState, modifier: Modifier) {
    val bannerState = remember { BannerState() }
    LaunchedEffect(state.createFailed) { PickVibePageContinuation(state, bannerState)() }
    AppScaffold(topBar = {}, modifier = modifier, bannerState = bannerState) { padding ->
        Column(
            Modifier.padding(padding).padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (state.step) {
                GroupCreationState.Step.Sizzle -> SizzlePage(state)
                GroupCreationState.Step.PickFriends -> PickFriendsPage(state)
                GroupCreationState.Step.PickVibe -> PickVibePage(state)
            }
        }
    }
}

@Composable
private fun SizzlePage(state: GroupCreationState) {
    Text(stringResource(R.string.create_group_sizzle_title_fmt, state.groupName), fontSize = 14.sp)
    Text(stringResource(R.string.create_group_sizzle_subtitle), fontSize = 24.sp)
    Button({ state.onEvent(HubEvent.OnSizzleCreateHubClick.INSTANCE) }) { Text(stringResource(R.string.create_group_sizzle_button)) }
}

@Composable
private fun PickFriendsPage(state: GroupCreationState) {
    var query by remember { mutableStateOf("") }
    Text(stringResource(R.string.pick_friends_title), fontSize = 24.sp)
    OutlinedTextField(query, { query = it; state.onEvent(HubEvent.OnFriendSearchChange(it)) }, Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.create_group_search_friends)) })
    LazyColumn(Modifier.fillMaxWidth()) {
        items(state.friends, key = { it.id }) { friend ->
            Row(Modifier.fillMaxWidth().clickable { state.onEvent(HubEvent.ToggleFriendSelected(friend.id)) },
                verticalAlignment = Alignment.CenterVertically) {
                Checkbox(UserId(friend.id) in state.selectedFriends, null)
                Text(friend.name.orEmpty())
            }
        }
    }
    Button({ state.onEvent(HubEvent.OnFriendsSelected.INSTANCE) }) { Text(stringResource(R.string.create_group_next)) }
}

@Composable
private fun PickVibePage(state: GroupCreationState) {
    Text(stringResource(R.string.create_group_pick_vibe), fontSize = 24.sp)
    when (val vibes = state.vibes) {
        GroupCreationState.VibesState.Loading -> CircularProgressIndicator()
        GroupCreationState.VibesState.Failed -> Button({ state.onEvent(HubEvent.ReloadVibesClick.INSTANCE) }) {
            Text(stringResource(R.string.create_group_vibes_retry))
        }
        is GroupCreationState.VibesState.Success -> if (state.isVibePending) CircularProgressIndicator() else vibes.vibes.forEach { vibe ->
            Button({ state.onEvent(HubEvent.OnVibeSelected(vibe.token)) }, Modifier.fillMaxWidth()) { Text(vibe.name) }
        }
    }
}
