// The call-a-friend panel's parts that no file holds, written from LobbyFriendsPanel (their one caller) and RoomInviteState:
// the panel's scaffold, the selectable friend rows, the room picker shown while friends are selected, and the actions the
// panel sends. CallFriendsPresenter (below) presents the panel's RoomInviteState for CallFriendsScreen.
package app.core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

/** What the call panel sends: a friend's row tapped (selects or deselects them). */
sealed interface InviteAction {
    data class ToggleFriend(val userId: UserId) : InviteAction
}

/** The panel's layout: the title, the header (the room picker) and the list below, each given the panel's padding. */
object PanelScaffold {
    private val padding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    @JvmStatic
    @Composable
    fun Content(
        title: @Composable (PaddingValues) -> Unit,
        modifier: Modifier?,
        unused3: Any? = null,
        header: @Composable (PaddingValues) -> Unit,
        unused5: Any? = null,
        elevation: Float = 0f,
        background: Long = 0L,
        unused8: Any? = null,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        Column(modifier ?: Modifier) {
            title(padding)
            header(padding)
            content(padding)
        }
    }
}

/** The room picker's state, kept at its last value with friends selected so that it leaves with its content. */
object PickerStates {
    @JvmStatic
    fun rememberPickerState(composer: Composer, state: RoomInviteState, visible: Boolean): MutableState<RoomInviteState> {
        composer.startReplaceableGroup(-1421574262)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = mutableStateOf(state)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val picker = remembered as MutableState<RoomInviteState>
        if (visible) picker.value = state
        return picker
    }
}

object PickerTransitions {
    @JvmField val ENTER: EnterTransition = fadeIn() + expandVertically()
}

/** The friends, one row each, drawn by [row]. */
object FriendList {
    @JvmStatic
    @Composable
    fun Content(friends: ImmutableList<DisplayUser>, row: @Composable (DisplayUser) -> Unit, modifier: Modifier?, unused: Any? = null) {
        LazyColumn(modifier ?: Modifier) {
            items(friends, key = { it.id }) { row(it) }
        }
    }
}

/** A friend's row: the name, a check while selected; a tap selects or deselects the friend. */
@Composable
fun FriendRow(state: RoomInviteState, user: DisplayUser) {
    val id = UserId(user.id)
    Row(
        Modifier.fillMaxWidth().clickable { state.send.invoke(InviteAction.ToggleFriend(id)) }.padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(user.name ?: "", Modifier.weight(1f))
        if (id in state.selectedFriends) Icon(Icons.Filled.Check, stringResource(R.string.lobby_call_friend_selected))
    }
}

/**
 * CallFriendsScreen's presenter (no file holds one): the user's friends as DisplayUsers by name, the selected ones, and
 * the friend picker's rooms for them; a row's tap toggles the friend and hands the selection to the friend picker,
 * which invites them to the room chosen (or opens the template picker for a new one).
 */
class CallFriendsPresenter(
    private val friendsRepository: FriendsRepository,
    private val userProfileRepository: UserProfileRepository,
    private val friendPicker: FriendPicker,
) : Presenter<RoomInviteState> {
    @Composable
    override fun present(): RoomInviteState {
        val users = friendsByName(friendsRepository, userProfileRepository)
        var selected by remember { mutableStateOf(persistentSetOf<UserId>()) }
        val rooms = friendPicker.present()
        return RoomInviteState(users, selected, rooms) { action ->
            when (action) {
                is InviteAction.ToggleFriend -> {
                    selected = if (action.userId in selected) selected.remove(action.userId) else selected.add(action.userId)
                    rooms.send.invoke(RoomMembersAction.FriendsChanged(selected))
                }
            }
        }
    }
}
