package fm.here.ui.features.profile

import app.core.ProfileScreenState

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Accepts the friend request of the profile user, then resets the action state. */
internal suspend fun ProfileStateFactory.loadSecond(
    stateFlow: MutableState<ProfileScreenState.CallVisibility>,
) {
    // If this throws, the state is not reset to None.
    friendsRepository.acceptFriendRequest(profileUserId)
    stateFlow.value = ProfileScreenState.CallVisibility.None
}

/** The coroutine ProfileEventHandler launches for it: [loadSecond] on the presenter. */
internal class ApproveFriendRequestTask(
    private val presenter: ProfileStateFactory,
    private val state: MutableState<ProfileScreenState.CallVisibility>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        presenter.loadSecond(state)
    }
}
