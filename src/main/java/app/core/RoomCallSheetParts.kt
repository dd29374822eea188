// The room call sheet's names that no file holds, written from their callers: CallFriendRow's call state, row, avatar and
// button (CallFriendRow.kt), CallListItem's call action and item modifier, and the sheet's UI that RoomCallSheetFactory2
// returns (its list of the first commit's CallListItem rows).
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R

/** A friend's call button state in the call sheet (CallFriendRow; CallListItem picks it from the sheet's state). */
enum class CallState { Call, Calling, CallFailed }

/** A row's call button: calls its friend into the room. */
class CallFriendLambda(private val state: CallsState, private val user: DisplayUser) : () -> Unit {
    override fun invoke() = state.send(FriendListEvent.OnCallFriendClick(user.id))
}

object ListItemModifiers {
    /** A list row's modifier: its placement animates as the list changes. */
    @JvmStatic
    fun forItem(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}

/** A user's row: [leading] (the avatar), the name over the username, and [trailing] at the end. */
@Composable
fun UserRow(leading: @Composable () -> Unit, name: String?, username: String?, modifier: Modifier = Modifier, trailing: @Composable RowScope.() -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        leading()
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(name.orEmpty(), color = Color.White)
            if (username != null) Text("@$username", color = Color.Gray)
        }
        trailing()
    }
}

@Composable
fun UserAvatar(user: DisplayUser, modifier: Modifier = Modifier) = Avatar(user, modifier)

/** A filled button in [backgroundColor] with [contentColor] content. */
@Composable
fun FilledButton(onClick: () -> Unit, modifier: Modifier = Modifier, backgroundColor: Color, contentColor: Color, content: @Composable RowScope.() -> Unit) =
    Button(onClick, modifier, colors = ButtonDefaults.buttonColors(backgroundColor, contentColor)) {
        CompositionLocalProvider(androidx.compose.material.LocalContentColor provides contentColor) { content() }
    }

/** RoomCallSheet's UI (RoomCallSheetFactory2's): the sheet's title over the friends, one CallListItem row each. */
object RoomCallSheetUi : StateRenderer3<CallsState> {
    @Composable
    override fun Content(state: CallsState, modifier: Modifier) {
        val row = remember(state) { CallListItem(state.friends, state) }
        Column(modifier.fillMaxWidth().background(Color(AppColors.surface.toULong())).padding(16.dp)) {
            Text(stringResource(R.string.room_members_call_friends), color = Color.White)
            LazyColumn {
                items(state.friends.size, key = { state.friends[it].id }) { index -> row.invoke(this, index, currentComposer, 0) }
            }
        }
    }

    override fun render(uiState: CallsState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}
