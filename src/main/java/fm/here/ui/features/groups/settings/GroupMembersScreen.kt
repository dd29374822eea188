/*
 * Declares a navigation destination with Destination's default presentation that carries only a
 * group id.
 */
package fm.here.ui.features.groups.settings

import app.core.GroupId

import fm.here.uicore.navigation.Destination

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class GroupMembersScreen(
    val groupId: GroupId,
) : Destination()
