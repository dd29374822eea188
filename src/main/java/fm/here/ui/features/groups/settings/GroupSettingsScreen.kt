/*
 * Declares a destination that parcels just the group id and uses the presentation Destination
 * applies by default.
 */
package fm.here.ui.features.groups.settings

import app.core.GroupId

import fm.here.uicore.navigation.Destination

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class GroupSettingsScreen(
    val groupId: GroupId,
) : Destination()
