/*
 * Parcelable destination shown as a bottom Presentation.Sheet that, through ResultSheet, declares
 * it returns a MediaItem under the resultKey its caller supplies; ComposeState is imported under
 * the SheetPosition alias.
 */
package fm.here.ui.features.gifpicker

import app.core.GifPickerMode
import app.core.MediaItem
import app.core.ResultKey
import app.core.ResultSheet
import app.core.ComposeState as SheetPosition
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation
import kotlinx.parcelize.Parcelize
import kotlin.reflect.KClass

@Parcelize
data class GifPickerSheet(
    val mode: GifPickerMode,
    val resultKey: ResultKey,
) : Destination(state = Presentation.Sheet(SheetPosition.Bottom)),
    ResultSheet<MediaItem> {
    override fun resultKey(): ResultKey = resultKey

    /**
     * Reports MediaItem as the result class, matching the ResultSheet<MediaItem> type argument.
     */
    override fun resultType(): KClass<MediaItem> = MediaItem::class
}
