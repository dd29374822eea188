/*
 * Describes a bottom-sheet destination that hands back a StickerPackResult under resultKey.
 * @Parcelize generates its parcel code, and the data class compares instances by resultKey.
 */
package fm.here.ui.features.emojipicker

import app.core.ComposeState
import app.core.ResultProvider as ResultDestination
import app.core.ResultKey
import app.core.StickerPackResult
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation
import kotlin.reflect.KClass
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickerPackPickerSheet(
    override val resultKey: ResultKey
) : Destination(Presentation.Sheet(ComposeState.Bottom)), ResultDestination<StickerPackResult> {

    override val resultType: KClass<StickerPackResult>
        get() = StickerPackResult::class
}
