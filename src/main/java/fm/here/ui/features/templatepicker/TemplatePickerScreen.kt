package fm.here.ui.features.templatepicker

import app.core.GroupId
import app.core.UserId
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

/**
 * Destination for choosing a room template; the variant decides which finalize screen a picked
 * template leads to.
 */
sealed class TemplatePickerScreen : Destination() {
    /** Template picker for a new room in the given group. */
    @Parcelize
    data class ForGroup(val groupId: GroupId) : TemplatePickerScreen()

    /** Template picker for a new room outside of a group, created with the given members. */
    @Parcelize
    data class Standalone(
        val memberIds: Set<UserId>,
    ) : TemplatePickerScreen()
}
