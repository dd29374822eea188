/*
 * Parcelable bottom-sheet destination keyed by a GroupId and an onboarding flag; as a data class,
 * equal arguments give equal destinations.
 */
package fm.here.ui.features.groups

import app.core.GroupId
import app.core.ComposeState as SheetPosition
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupBouncerSheet(
    val groupId: GroupId,
    val isOnboarding: Boolean,
) : Destination(state = Presentation.Sheet(SheetPosition.Bottom))
