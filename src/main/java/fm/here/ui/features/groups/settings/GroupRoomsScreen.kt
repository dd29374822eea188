/*
 * Declares a group-scoped destination with the default presentation; the group id is its only
 * parceled state.
 */
package fm.here.ui.features.groups.settings

import app.core.GroupId

import fm.here.uicore.navigation.Destination

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class GroupRoomsScreen(
    val groupId: GroupId,
) : Destination()
