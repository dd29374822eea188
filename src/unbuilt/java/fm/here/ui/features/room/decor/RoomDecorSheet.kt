package fm.here.ui.features.room.decor

import app.core.DecorResult
import app.core.ResultKey
import app.core.ResultKeyed
import app.core.SheetPosition
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.DestinationType
import kotlin.reflect.KClass
import kotlinx.parcelize.Parcelize

/** Bottom sheet destination for room decor that reports a [DecorResult] under [resultKey]. */
@Parcelize
data class RoomDecorSheet(
    override val resultKey: ResultKey,
) : Destination(DestinationType.Sheet(SheetPosition.Bottom)), ResultKeyed<DecorResult> {
    /**
     * Must name the same type as the ResultKeyed argument, so results under resultKey are read as
     * DecorResult.
     */
    override val resultClass: KClass<DecorResult>
        get() = DecorResult::class
}
