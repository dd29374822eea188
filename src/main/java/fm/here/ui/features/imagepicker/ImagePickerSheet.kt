/*
 * Declares a public bottom-sheet destination that parcels its allowVideos flag and resultKey, and
 * provides results of the MediaResult type imported under an alias.
 */
package fm.here.ui.features.imagepicker

import app.core.MediaResult as ImagePickerResult
import app.core.ResultKey
import app.core.ResultProvider
import app.core.ComposeState as SheetPosition

import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation

import kotlin.reflect.KClass
import kotlinx.parcelize.Parcelize

/**
 * Modal for picking an image or video.
 *
 * Returns an [ImagePickerResult].
 */
@Parcelize
data class ImagePickerSheet(
    override val resultKey: ResultKey,
    val allowVideos: Boolean,
) : Destination(Presentation.Sheet(SheetPosition.Bottom)),
    ResultProvider<ImagePickerResult> {
    /**
     * This getter has no backing field, so Parcelize skips it. It returns the class object of the
     * aliased MediaResult.
     */
    override val resultType: KClass<ImagePickerResult>
        get() = ImagePickerResult::class
}
