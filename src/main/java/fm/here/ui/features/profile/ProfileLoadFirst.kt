package fm.here.ui.features.profile

import app.core.ProfileScreenState

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Declines the friend request of the profile user, then resets the action state. */
internal suspend fun ProfileStateFactory.loadFirst(
    stateFlow: MutableState<ProfileScreenState.CallVisibility>,
) {
    // If this throws, the state is not reset to None.
    friendsRepository.declineFriendRequest(profileUserId)
    stateFlow.value = ProfileScreenState.CallVisibility.None
}

/** The coroutine ProfileEventHandler launches for it: [loadFirst] on the presenter. */
internal class IgnoreFriendRequestTask(
    private val presenter: ProfileStateFactory,
    private val state: MutableState<ProfileScreenState.CallVisibility>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        presenter.loadFirst(state)
    }
}
