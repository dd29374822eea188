/*
 * Parcelable destination with Destination's default state, identified by a GroupId plus an
 * onboarding flag.
 */
package fm.here.ui.features.groups

import app.core.GroupId
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupScreen(
    val groupId: GroupId,
    val isOnboarding: Boolean,
) : Destination()
