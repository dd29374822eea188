// The lobby's new-message panel (MessageFriendsScreen, in MessageFriendsSheet's stack): no file holds its presenter or UI,
// written from the lobby's dial (OnNewMessageClick) and the message route the app takes elsewhere (ChatRoutes, as the
// profile's Message button does): the user's friends by name; a tap opens the chat with that friend.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

/** The friends to message; [send] takes the one tapped. */
class MessageFriendsState(@JvmField val friends: ImmutableList<DisplayUser>, @JvmField val send: (UserId) -> Unit) : SearchState

/** The user's friends as DisplayUsers (with their online state), by name: the friend lists of the lobby's panels. */
@Composable
fun friendsByName(friendsRepository: FriendsRepository, userProfileRepository: UserProfileRepository): ImmutableList<DisplayUser> {
    val friends by friendsRepository.friends.collectAsState()
    val onlineStates by friendsRepository.friendsCache.states.collectAsState()
    val ids = friends.result.value ?: persistentSetOf()
    val profiles by remember(ids) { userProfileRepository.observeUsers(ids) }.collectAsState()
    return profiles.result.value.orEmpty().map { (id, profile) -> DisplayUsers.fromProfile(profile, onlineStates[id]) }
        .sortedBy { it.name?.lowercase() }.toImmutableList()
}

class MessageFriendsPresenter(
    private val friendsRepository: FriendsRepository,
    private val userProfileRepository: UserProfileRepository,
    private val navigator: Navigator,
) : Presenter<MessageFriendsState> {
    @Composable
    override fun present(): MessageFriendsState {
        val users = friendsByName(friendsRepository, userProfileRepository)
        return MessageFriendsState(users) { navigator.navigate(ChatRoutes.forUser(it.value)) }
    }
}

/** MessageFriendsScreen's UI (MessageFriendsUi draws it): the titled friend list. */
@Composable
fun MessageFriendsContent(state: MessageFriendsState, modifier: Modifier) {
    val padding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    Column(modifier) {
        ScreenComponents.Title(stringResource(R.string.lobby_message_friends_title), null, Modifier.padding(padding), null, currentComposer, 0, 8)
        FriendList.Content(state.friends, { user ->
            Text(user.name ?: "", Modifier.fillMaxWidth().clickable { state.send(UserId(user.id)) }.padding(vertical = 12.dp))
        }, Modifier.padding(padding))
    }
}
