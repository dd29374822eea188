package fm.here.ui.features.profile

import app.core.ProfileScreenState

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Cancels the friend request to the profile user, then resets the action state. */
internal suspend fun ProfileStateFactory.loadThird(
    stateFlow: MutableState<ProfileScreenState.CallVisibility>,
) {
    // If this throws, the state is not reset to None.
    friendsRepository.cancelFriendRequest(profileUserId)
    stateFlow.value = ProfileScreenState.CallVisibility.None
}

/** The coroutine ProfileEventHandler launches for it: [loadThird] on the presenter. */
internal class CancelFriendRequestTask(
    private val presenter: ProfileStateFactory,
    private val state: MutableState<ProfileScreenState.CallVisibility>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        presenter.loadThird(state)
    }
}
