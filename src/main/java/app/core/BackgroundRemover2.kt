/*
 * Cuts the background out of an image from a URI: it loads a bitmap, gets a one-byte-per-pixel
 * category mask from a MediaPipe selfie segmenter, and clears the masked pixels in place. The
 * segmenter is built on first use and reused by later calls on the same instance, and results and
 * errors come back as a Result.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.framework.image.ByteBufferExtractor
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.TimeoutCancellationException

class BackgroundRemover2(
    val context: Context,
    private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend fun removeBackground(uri: Uri): Result<Bitmap> = withContext(defaultDispatcher) {
        try {
            val bitmap = BitmapLoader.load(context, uri)
            // Retrieve the segmentation mask, one byte per pixel
            val segmentMask = segmentMask(this@BackgroundRemover2, bitmap)
            // Make every pixel with a non-zero mask value transparent and count them
            var backgroundPixels = 0
            // The mask index is row-major, so with width 100, idx 250 is pixel (50, 2); the mask
            // must match the bitmap's size.
            for (idx in 0 until segmentMask.limit()) {
                if (segmentMask[idx].toInt() != 0) {
                    bitmap.setPixel(idx % bitmap.width, idx / bitmap.width, Color.TRANSPARENT)
                    backgroundPixels++
                }
            }
            // Rejects near-empty output: 960,000 cleared pixels out of 1,000,000 gives 0.96, which
            // is above 0.95.
            if (backgroundPixels.toFloat() / segmentMask.limit() > 0.95f) {
                throw IllegalStateException("Failed to generate a proper sticker")
            }
            // Marks the bitmap as having alpha so the cleared pixels read as transparent.
            bitmap.setHasAlpha(true)

            Result.success(bitmap)
        } catch (timeoutCancellationException: TimeoutCancellationException) {
            // A timeout becomes a failed result instead of cancelling the caller
            Result.failure(timeoutCancellationException)
        } catch (cancellationException: CancellationException) {
            // This catch must follow the timeout catch, because TimeoutCancellationException is a
            // CancellationException.
            throw cancellationException
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }
    private val segmenterOptions: ImageSegmenter.ImageSegmenterOptions = ImageSegmenter.ImageSegmenterOptions.builder()
        .setBaseOptions(BaseOptions.builder().setModelAssetPath("selfie_segmenter.tflite").build())
        .setRunningMode(RunningMode.IMAGE)
        .setOutputConfidenceMasks(true)
        .setOutputCategoryMask(true)
        .build()
    /**
     * Created on the first segmentMask call, then reused for this instance.
     */
    private val segmenter: Lazy<ImageSegmenter> = lazy { ImageSegmenter.createFromOptions(context, segmenterOptions) }
    companion object {
        fun segmentMask(vm: BackgroundRemover2,bitmap: Bitmap): ByteBuffer {
            val segmenter = vm.segmenter.value
            // One synchronous pass in image mode (ImageSegmenter.segment, whose runner internals the decompiled copy
            // held inline), its mask one byte a pixel.
            val result = segmenter.segment(BitmapImageBuilder(bitmap).build())
            // get() throws when no category mask was produced, and removeBackground turns that
            // into a failure.
            return ByteBufferExtractor.extract(result.categoryMask().get())
        }
    }
}
