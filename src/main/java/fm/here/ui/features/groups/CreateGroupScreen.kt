/*
 * Parcelable destination using Destination's default state, carrying onboarding and skip flags and
 * a Set of UserId values, so repeated ids collapse.
 */
package fm.here.ui.features.groups

import app.core.UserId
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateGroupScreen(
    val isOnboarding: Boolean,
    val skipPickFriends: Boolean,
    val skipSizzle: Boolean,
    val friendIds: Set<UserId>,
) : Destination()
