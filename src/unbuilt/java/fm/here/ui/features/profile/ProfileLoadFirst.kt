package fm.here.ui.features.profile

import app.core.MutableValue

/** Declines the friend request of the profile user, then resets the action state. */
internal suspend fun ProfileStateFactory.loadFirst(
    stateFlow: MutableValue<ProfileScreenState2.CallVisibility>,
) {
    // If this throws, the state is not reset to None.
    profileRepository.declineFriendRequest(profileUserId)
    stateFlow.value = ProfileScreenState2.CallVisibility.None
}
