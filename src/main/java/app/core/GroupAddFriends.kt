package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// What GroupAddFriendsSheet's first-commit presenter (GroupNavigationState) and UI (GroupAddFriendsFactory ->
// RoomStateContent -> InviteStateView -> PaddedContentLambda4 -> ChatList) call that no file holds, written from their calls.

/** The group's members (those already in: shown, not to be picked). */
class MembersProducer(private val presenter: GroupNavigationState) : h45<StateFlow<ImmutableSet<UserId>>> {
    override fun d(): StateFlow<ImmutableSet<UserId>> =
        presenter.groupsRepository.getGroupFlow(GroupId(presenter.groupId)).mapState { it?.memberIds?.toPersistentSet() ?: persistentSetOf() }
}

/** The user's friends. */
class FriendsProducer(private val presenter: GroupNavigationState) : h45<StateFlow<ImmutableSet<UserId>>> {
    override fun d(): StateFlow<ImmutableSet<UserId>> = presenter.friendsRepository.friends.mapState { it.result.value ?: persistentSetOf() }
}

/** The friends' profiles, as the friends change (it starts from the friends themselves, with no profile yet). */
class FriendsRefreshProducer(private val presenter: GroupNavigationState, private val friends: State<ImmutableSet<UserId>>) : h45<Flow<Any>> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun d(): Flow<Any> = snapshotFlow { friends.value }
        .flatMapLatest { ids -> presenter.userProfileRepository.observeUsers(ids).map { it.result.value ?: emptyMap<UserId, UserProfile2>() } }
}

/** The friends once more (the sheet's list keeps its order while they change). */
class FriendsExtraProducer(private val presenter: GroupNavigationState, private val friends: State<ImmutableSet<UserId>>) : h45<Flow<Any>> {
    override fun d(): Flow<Any> = snapshotFlow { friends.value }
}

/** The friends as the sheet lists them, by name, from the profiles loaded for them. */
class InviteListDerivation(private val friends: State<*>, private val profiles: State<*>, private val extra: State<*>) : () -> ImmutableList<DisplayUser> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ImmutableList<DisplayUser> =
        GroupCreationState.friendItems(profiles.value as? Map<UserId, UserProfile2>, null).toImmutableList()
}

/** The sheet's actions: a friend tapped is picked (or unpicked); Add runs GroupFriendsAddSession. */
class InviteEventHandler(
    private val presenter: GroupNavigationState,
    private val scope: CoroutineScope,
    private val selected: MutableState<PersistentSet<UserId>>,
    private val inProgress: MutableState<Boolean>,
    private val members: State<Set<UserId>>,
) : (SheetAction) -> Unit {
    override fun invoke(action: SheetAction) {
        when (action) {
            is SheetAction.FriendClicked -> UserId(action.friendUserId).let { id ->
                selected.value = if (id in selected.value) selected.value.remove(id) else selected.value.add(id)
            }
            is SheetAction.AddMembersClick -> scope.launch {
                @Suppress("UNCHECKED_CAST")
                GroupFriendsAddSession(presenter, inProgress, members, selected as MutableState<Set<UserId>>).refreshGroup()
            }
            else -> Unit
        }
    }
}

/** The add-friends sheet (RoomStateContent renders it): its title, the friends (PaddedContentLambda4), the add button. */
object InviteStateView {
    @JvmStatic @Composable
    fun render(state: InviteState2, modifier: Modifier = Modifier) {
        AppScaffold(
            topBar = { Text(stringResource(R.string.group_add_friends), Modifier.padding(16.dp), fontSize = 20.sp) },
            modifier = modifier,
            bottomBar = {
                Button(
                    { state.send(SheetAction.AddMembersClick.INSTANCE) }, Modifier.fillMaxWidth().padding(16.dp),
                    enabled = state.selectedFriends.isNotEmpty() && !state.inProgress,
                ) { Text(stringResource(R.string.group_add_friends_button)) }
            },
        ) { padding ->
            if (state.friends.isEmpty()) Text(stringResource(R.string.group_add_friends_none), Modifier.padding(padding).padding(16.dp))
            else remember(state) { PaddedContentLambda4(state) }(padding, currentComposer, 0)
        }
    }

    /** A friend in the sheet (ChatListContent): picked, or already a member (not to be picked). */
    @JvmStatic @Composable
    fun friend(state: InviteState2, friend: DisplayUser) {
        val id = UserId(friend.id)
        val member = id in state.alreadyMembers
        Row(
            Modifier.fillMaxWidth().clickable(!member) { state.send(SheetAction.FriendClicked(friend.id)) }.padding(8.dp),
            Arrangement.spacedBy(12.dp), Alignment.CenterVertically,
        ) {
            Checkbox(member || id in state.selectedFriends, null, enabled = !member)
            Avatars.avatar(friend)
            Text(friend.name.orEmpty())
        }
    }
}

