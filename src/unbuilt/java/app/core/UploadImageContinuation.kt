/*
 * Uploads a bitmap to Firebase Storage under a fresh random name and returns its download URL and
 * pixel size. Failures become a failed Result, while cancellation is rethrown.
 */
package app.core

import android.graphics.Bitmap
import app.core.StorageReference
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.CancellationException

internal class UploadImageContinuation(
    private val transform: (StorageReference) -> StorageReference,
    private val service: FirebaseStorageService,
    private val pathSuffix: String?,
    private val bitmap: Bitmap,
    private val png: Boolean,
) {
    suspend operator fun invoke(): Result<UploadResponse> = try {
        // The random UUID segment gives each upload a distinct path; the optional suffix nests
        // beneath it.
        var currentRef = transform(service.storage.reference).child(UUID.randomUUID().toString())

        pathSuffix?.let {
            currentRef = currentRef.child(it)
        }

        val mRef = currentRef

        ByteArrayOutputStream().use { baos ->
            if (png) {
                // PNG is lossless, so its quality argument has no effect; JPEG uses the maximum
                // quality of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos)
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            }

            val data = baos.toByteArray()

            val metadata = buildCacheControl(service)

            mRef.putBytes(data, metadata).await()
        }

        val downloadUrl = currentRef.downloadUrl.await()

        Result.success(
            UploadResponse(
                urlString = downloadUrl.toString(),
                width = bitmap.width,
                height = bitmap.height
            )
        )
    } catch (e: TimeoutCancellationException) {
        // This clause comes before the CancellationException clause because a timeout is a subtype
        // of it and would otherwise be rethrown instead of returned.
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
