/*
 * Runs background removal on the chosen image and publishes the outcome through three Compose
 * states: the loading flag, the preview bitmap and the current step.
 */
package app.core

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState

class StickerGenerateTask(
    private val presenter: StickerMakerPresenter,
    private val uri: Uri,
    private val loading: MutableState<Boolean>,
    private val preview: MutableState<Bitmap?>,
    private val status: MutableState<StickerMakerState.Step>
) {
    suspend fun generate() {
        loading.value = true
        val result = presenter.backgroundRemover.removeBackground(uri)
        val isError = result.isFailure

        // On failure getOrNull sets the preview to null and the step becomes Error; loading is
        // cleared only after both have been set.
        preview.value = result.getOrNull()
        status.value = when {
            !isError -> StickerMakerState.Step.StickerPreview
            else -> StickerMakerState.Step.Error
        }
        loading.value = false
    }
}
