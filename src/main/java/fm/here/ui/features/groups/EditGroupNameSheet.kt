/*
 * Parcelable destination for one GroupId, presented as Presentation.Sheet at the bottom position;
 * ComposeState is imported under the SheetPosition alias.
 */
package fm.here.ui.features.groups

import app.core.GroupId
import app.core.ComposeState as SheetPosition
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditGroupNameSheet(
    val groupId: GroupId,
    val isOnboarding: Boolean,
) : Destination(state = Presentation.Sheet(SheetPosition.Bottom))
