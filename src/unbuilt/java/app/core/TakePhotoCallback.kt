/*
 * Bridges the CameraX save callback to a coroutine continuation. A saved image resumes it with the
 * file's Uri, and a capture error resumes it by throwing that exception.
 */
package app.core

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TakePhotoCallback(private val continuation: Continuation<Uri>) :
  ImageCapture.OnImageSavedCallback {

  override fun onImageSaved(output: ImageCapture.OutputFileResults) {

    continuation.resume(output.savedUri!!)
  }

  override fun onError(exception: ImageCaptureException) {

    continuation.resumeWithException(exception)
  }
}
