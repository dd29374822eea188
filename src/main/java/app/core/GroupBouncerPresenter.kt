package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R
import fm.here.ui.features.groups.GroupBouncerSheet
import fm.here.ui.features.groups.GroupScreen
import fm.here.ui.features.lobby.LobbyScreen
import fm.here.ui.features.room.RoomBouncerScreen
import fm.here.uicore.navigation.navigateStack

/** What the join sheet shows (GroupDestination's GroupBouncerUiState): the join's result, null while it runs. */
data class GroupBouncerUiState(val result: Result<GroupJoined>?) : SearchState

/**
 * GroupBouncerSheet's presenter, as GroupDestination and its GroupBouncerJoinAction do it (that Java pair reads the
 * join's kotlin.Result box, which Java can't unbox): joins the group (GroupBouncerPresenterContinuation); a join opens
 * the group's hub above the lobby, logged when the user was added (from a link unless [expanded]); a failure closes the sheet.
 */
class GroupBouncerPresenter(
    val analytics: Analytics,
    val groupId: String,
    val session: GroupsRepository,
    val expanded: Boolean,
    val navigator: Navigator,
) : Presenter<GroupBouncerUiState> {
    @Composable
    override fun present(): GroupBouncerUiState {
        val join = remember { GroupBouncerPresenterContinuation(this) }
        val result = produceState<Result<GroupJoined>?>(null) { join(this) }.value
        LaunchedEffect(result) {
            val joined = result?.getOrNull()
            if (joined != null) {
                if (joined.joined) {
                    if (expanded) analytics.logGroupJoined(groupId) else analytics.logGroupJoinedFrom(groupId, Analytics.LinkKind.HubLink)
                }
                navigator.navigateStack(LobbyScreen, GroupScreen(GroupId(groupId), expanded))
            } else if (result?.exceptionOrNull() != null) {
                navigator.pop()
            }
        }
        return GroupBouncerUiState(result)
    }

    companion object {
        fun of(sheet: GroupBouncerSheet, analytics: Analytics, groups: GroupsRepository, navigator: Navigator) =
            GroupBouncerPresenter(analytics, sheet.groupId.token, groups, sheet.isOnboarding, navigator)
    }
}

/** The join sheet: a spinner while the join runs. */
@Composable
fun GroupBouncer(state: GroupBouncerUiState, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(24.dp), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally) {
        Text(stringResource(R.string.group_bouncer_joining))
        CircularProgressIndicator()
    }
}

/** The screens the app's deeplink destinations open: a group link (/h/<id>, /join/<id>) opens the join sheet, a room link the bouncer. */
object DeeplinkScreens {
    fun of(destination: Deeplink.Destination): com.slack.circuit.runtime.screen.Screen? = when (destination) {
        is Deeplink.Destination.GroupDeeplink -> GroupBouncerSheet(GroupId(destination.groupId), false)
        is Deeplink.Destination.JoinGroupDeeplink -> GroupBouncerSheet(GroupId(destination.groupId), false)
        // A room link (or a push naming a room) opens the room's bouncer, which resolves its id or alias.
        is Deeplink.Destination.RoomDeeplink ->
            RoomBouncerScreen.WithRoomIdOrAlias(RoomIdOrAlias(destination.roomId), Analytics.RoomSource.ExternalLink, false)
        // The messages link (/m) opens the chat list; a direct message's push its chat.
        is Deeplink.Destination.MessagesDestination -> fm.here.ui.features.chats.ChatsSheet
        is DmChatDeeplink -> fm.here.ui.features.chats.chat.ChatScreen.Existing(ChatId(destination.chatId))
        else -> null
    }
}
