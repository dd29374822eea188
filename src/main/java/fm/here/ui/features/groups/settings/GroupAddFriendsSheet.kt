/*
 * Declares a bottom-sheet navigation destination that carries one group id, which is parceled
 * through its single constructor property.
 */
package fm.here.ui.features.groups.settings

import app.core.GroupId
import app.core.ComposeState as SheetPosition

import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class GroupAddFriendsSheet(
    val groupId: GroupId,
) : Destination(Presentation.Sheet(SheetPosition.Bottom))
