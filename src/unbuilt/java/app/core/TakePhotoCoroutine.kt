/*
 * Suspends until CameraX has saved one picture and returns the saved Uri. Callbacks are delivered
 * on the main-thread executor of the given context.
 */
package app.core

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ImageCapture.takePhoto(
  outputOptions: ImageCapture.OutputFileOptions,
  context: Context,
): Uri = suspendCancellableCoroutine {
    continuation -> takePicture(outputOptions, ContextCompat.getMainExecutor(context),
    TakePhotoCallback(continuation))
}
