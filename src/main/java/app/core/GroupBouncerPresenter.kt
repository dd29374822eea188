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
import fm.here.ui.features.chats.ChatsSheet
import fm.here.ui.features.friends.FriendsSheet
import fm.here.ui.features.onboarding.OnboardingScreen
import fm.here.uicore.navigation.ComplexNavigation
import fm.here.uicore.navigation.PresentableScreen

/** What the join sheet shows (GroupDestination's state): the join's result, null while it runs, and its (unused) events. */
data class GroupBouncerUiState(val result: Result<GroupJoined>?, val eventSink: (Any?) -> Unit) : SearchState

/** The join sheet's events: the sheet sends none (GroupDestination hands this in). */
object GroupBouncerEvents : (Any?) -> Unit {
    override fun invoke(event: Any?) {}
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
        // /f and a friend push: the friends sheet; /m: the chats; /l: the lobby, with onboarding over it for /l?onboarding.
        is Deeplink.Destination.FriendsDestination -> FriendsSheet
        is Deeplink.Destination.MessagesDestination -> ChatsSheet
        is Deeplink.Destination.LobbyDestination -> LobbyScreen
        is Deeplink.Destination.OnboardDestination ->
            ComplexNavigation.ResetBackstack(PresentableScreen(LobbyScreen), listOf(PresentableScreen(OnboardingScreen)))
        // A message push: the chat, or for a group's message the group's hub (its chat).
        is DmChatDeeplink -> ChatRoutes.forChat(destination.chatId)
        is GroupChatDeeplink -> GroupScreen(GroupId(destination.groupId), false)
        else -> null
    }
}
