package fm.here.ui.features.profile

import app.core.MutableValue

/** Accepts the friend request of the profile user, then resets the action state. */
internal suspend fun ProfileStateFactory.loadSecond(
    stateFlow: MutableValue<ProfileScreenState2.CallVisibility>,
) {
    // If this throws, the state is not reset to None.
    profileRepository.acceptFriendRequest(profileUserId)
    stateFlow.value = ProfileScreenState2.CallVisibility.None
}
