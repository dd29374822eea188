package fm.here.ui.features.profile

import app.core.MutableValue

/** Cancels the friend request to the profile user, then resets the action state. */
internal suspend fun ProfileStateFactory.loadThird(
    stateFlow: MutableValue<ProfileScreenState2.CallVisibility>,
) {
    // If this throws, the state is not reset to None.
    profileRepository.cancelFriendRequest(profileUserId)
    stateFlow.value = ProfileScreenState2.CallVisibility.None
}
