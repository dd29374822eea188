/*
 * Draws the in-app banner for an authed state's notification and turns taps into
 * NotificationOverlayEvent values sent through state.send. The text is built per notification kind
 * from string resources and from user names found in state.users. Any other kind returns before
 * anything is drawn. The file compiles to the JVM class NotificationOverlayUiKt.
 */
@file:JvmName("NotificationOverlayUiKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R

/**
 * The in-app banner at the top of the screen for the displayed notification (nothing for None): a friend request with
 * Accept and Decline, a new friend, a message or call that opens its chat or room. A tap on the banner itself hides it.
 */
@Composable
fun NotificationOverlay(state: AuthState.Authed, modifier: Modifier = Modifier) {
    val notification = state.notification
    val send = state.send
    // An id missing from state.users gives an empty name, so the string's template is still shown,
    // just without the name.
    fun name(id: String) = state.users[UserId(id)]?.name ?: ""
    // A message shows its text only for TextContent. Any other content falls back to the chat
    // title, and then to an empty string.
    val text = when (notification) {
        is AuthState.Notification.FriendRequest -> stringResource(R.string.notification_friend_request, name(notification.userId))
        is AuthState.Notification.FriendAccepted -> stringResource(R.string.notification_new_friend, name(notification.newFriendId))
        is AuthState.Notification.Message -> stringResource(R.string.notification_message, name(notification.message.senderId ?: ""),
            (notification.message.content as? MessageContent.TextContent)?.message ?: notification.chat.title ?: "")
        is AuthState.Notification.DmCall -> stringResource(R.string.notification_call, name(notification.message.senderId ?: ""))
        else -> return
    }
    // Only messages and calls lead somewhere. A friend request or a new friend just sends Hide,
    // and the request's answers come from the buttons below.
    val onTap = when (notification) {
        is AuthState.Notification.Message -> NotificationOverlayEvent.OpenChat(notification.chat.id, notification.chat.groupId)
        is AuthState.Notification.DmCall -> NotificationOverlayEvent.JoinCall(notification.invite.roomId)
        else -> NotificationOverlayEvent.Hide
    }
    val style = TextStyle(color = Color.White, fontSize = 15.sp)
    // The status-bar padding and the 12 dp margin come before the background, so the card is inset
    // from the screen edge. The click covers the whole card, and the last 16 dp padding spaces the
    // content inside it.
    Column(
        modifier.fillMaxWidth().statusBarsPadding().padding(12.dp)
            .background(Color(0xFF2A2440), RoundedCornerShape(16.dp)).clickable { send(onTap) }.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        BasicText(text, style = style)
        // notification is a local val, so this check smart-casts it and lets the buttons read
        // userId.
        if (notification is AuthState.Notification.FriendRequest) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Accept and Decline both carry the requester's id from the notification. Each
                // button's click sits on its own padded, rounded background.
                BasicText(stringResource(R.string.notification_accept), Modifier.background(Color(0xFF3F7FF0), RoundedCornerShape(12.dp))
                    .clickable { send(NotificationOverlayEvent.AcceptFriendRequest(notification.userId)) }.padding(12.dp, 6.dp), style = style)
                BasicText(stringResource(R.string.notification_decline), Modifier.background(Color(0xFF5A5570), RoundedCornerShape(12.dp))
                    .clickable { send(NotificationOverlayEvent.DeclineFriendRequest(notification.userId)) }.padding(12.dp, 6.dp), style = style)
            }
        }
    }
}
