package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.mediapipe.framework.MediaPipeException
import java.nio.ByteBuffer
import java.util.Optional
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
            for (idx in 0 until segmentMask.limit()) {
                if (segmentMask[idx].toInt() != 0) {
                    // Maps the row-major mask index to pixel coordinates. For example, with width
                    // 100, index 250 is (50, 2). This relies on the mask matching the bitmap's
                    // size.
                    bitmap.setPixel(idx % bitmap.width, idx / bitmap.width, Color.TRANSPARENT)
                    backgroundPixels++
                }
            }
            // More than 95% cleared counts as failure: 9,600 of 10,000 gives 0.96 and throws. An
            // empty mask gives 0/0 = NaN, which compares false.
            if (backgroundPixels.toFloat() / segmentMask.limit() > 0.95f) {
                throw IllegalStateException("Failed to generate a proper sticker")
            }
            // Marks the bitmap as using alpha so the transparent pixels set above take effect when
            // drawn.
            bitmap.setHasAlpha(true)

            Result.success(bitmap)
        } catch (timeoutCancellationException: TimeoutCancellationException) {
            // A timeout becomes a failed result instead of cancelling the caller
            Result.failure(timeoutCancellationException)
        } catch (cancellationException: CancellationException) {
            // Other cancellations are rethrown so they still propagate.
            // TimeoutCancellationException is a subclass, so its catch must stay above this one.
            throw cancellationException
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }
    private val segmenterOptions: SegmenterOptions = Segmenter.OptionsFactory.builder().apply {
        baseOptions = ModelOptions.builder().apply {
            modelAssetPath = Optional.of("selfie_segmenter.tflite")
        }.build()
        runningMode = SegmenterRunMode.IMAGE
        outputConfidenceMasks = true
        outputCategoryMask = false
    }.build()
    /**
     * Created on first segmentMask call. The default lazy is synchronized, so concurrent callers
     * share one instance.
     */
    private val segmenter: Lazy<Segmenter> = lazy { Segmenter.create(context, segmenterOptions) }
    companion object {
        fun segmentMask(vm: BackgroundRemover2,bitmap: Bitmap): ByteBuffer {
            val segmenter = vm.segmenter.value
            val f = ReferenceCountedCache(BitmapContainer(bitmap),bitmap.width,bitmap.height)
            val mPIImageProperties = ProcessingOptions.builder().build()
            val imageProcessingOptions =
                SegmentationRequest.Builder().apply { processingOptions=(ProcessingOptions.builder().build());outputWidth=f.width;outputHeight=f.height;processingOptions=mPIImageProperties }.build()
            // The result is read synchronously from cachedResult, so a listener or a non-IMAGE
            // mode is rejected.
            if (segmenter.hasResultListener) {
                throw MediaPipeException(
                    9,
                    "ResultListener is provided in the ImageSegmenterOptions, but this method will return an ImageSegmentationResult."
                )
            }
            val inputs = segmenter.prepareInputs(f, imageProcessingOptions)
            if (segmenter.runningMode != SegmenterRunMode.IMAGE) {
                throw MediaPipeException(
                    9,
                    "Task is not initialized with the image mode. Current running mode:" + segmenter.runningMode.name
                )
            }
            val runner = segmenter.runner
            // Runs one synchronous pass with a synthetic timestamp and takes the cached output
            val result = synchronized(runner) {
                // Holding the runner lock keeps the timestamp update, send, wait and result read
                // from interleaving with another caller.
                val lastTimestamp = runner.lastSeenTimestamp
                // The first pass uses 0. Each later pass adds 1,000,000 to the last seen timestamp
                // (0 becomes 1,000,000), so timestamps keep increasing.
                val timestamp = if (lastTimestamp == Long.MIN_VALUE) 0L else lastTimestamp + 1000000L
                runner.lastSeenTimestamp = timestamp
                val stats = runner.statsLogger as TaskStatsRecorder
                stats.invocationCount.incrementAndGet()
                stats.startTimes.put(timestamp, System.currentTimeMillis())
                runner.addPackets(timestamp, inputs)
                // Blocks until the graph has processed the packets, so cachedResult holds this
                // pass's output.
                runner.graph.waitUntilIdle()
                val outputHandler = runner.outputHandler
                runner.lastSeenTimestamp = outputHandler.latestOutputTimestamp
                val cached = outputHandler.cachedResult
                // Cleared so a later pass cannot return this stale result.
                outputHandler.cachedResult = null
                cached
            }

            return MpImageBuffers.getByteBuffer(result.mask().get() as ReferenceCountedCache)
        }
    }
}
