/*
 * Declares a bottom-sheet navigation destination for a mural and base element that also acts as a
 * provider of a MuralRemixResult under its resultKey.
 */
package fm.here.ui.features.groups.remix

import app.core.BaseElementId
import app.core.MuralRemixResult
import app.core.ResultKey
import app.core.ResultProvider
import app.core.RoomId
import app.core.ComposeState as SheetPosition

import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation

import kotlin.reflect.KClass
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class MuralRemixSheet(
    val muralId: RoomId,
    val baseElementId: BaseElementId,
    override val resultKey: ResultKey,
) : Destination(Presentation.Sheet(SheetPosition.Bottom)), ResultProvider<MuralRemixResult> {
    /**
     * This getter has no backing field, so Parcelize leaves it out of the parcel. It must name the
     * same type as the ResultProvider argument.
     */
    override val resultType: KClass<MuralRemixResult>
        get() = MuralRemixResult::class
}
