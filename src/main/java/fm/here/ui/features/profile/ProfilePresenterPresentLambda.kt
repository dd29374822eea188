/*
 * Coroutine body that sends a friend request for the profile's user and then clears call
 * visibility.
 */
package fm.here.ui.features.profile

import app.core.ProfileScreenState

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ProfilePresenterPresentLambda(
    private val presenter: ProfileStateFactory,
    private val state: MutableState<ProfileScreenState.CallVisibility>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A non-null value from the request calls handleFriendRequest500 on analytics; either way
        // the state becomes None afterwards.
        presenter.friendsRepository.sendFriendRequest(presenter.profileUserId).value?.let {
            presenter.analyticsPlugin.handleFriendRequest500(null)
        }
        state.value = ProfileScreenState.CallVisibility.None
    }
}
