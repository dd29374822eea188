/*
 * Declares a parcelable navigation destination shown as a bottom sheet, which reports a
 * DecorResult under a key the caller supplies.
 */
package fm.here.ui.features.room.decor

import app.core.DecorResult
import app.core.ResultKey
import app.core.ResultSheet
import app.core.ComposeState as SheetPosition
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation
import kotlin.reflect.KClass
import kotlinx.parcelize.Parcelize

/** Bottom sheet destination for room decor that reports a [DecorResult] under [resultKey]. */
@Parcelize
data class RoomDecorSheet(
    val resultKey: ResultKey,
) : Destination(Presentation.Sheet(SheetPosition.Bottom)), ResultSheet<DecorResult> {
    /**
     * Returns the constructor's key unchanged, so sheets built with different keys report under
     * separate keys.
     */
    override fun resultKey(): ResultKey = resultKey

    override fun resultType(): KClass<DecorResult> = DecorResult::class
}
