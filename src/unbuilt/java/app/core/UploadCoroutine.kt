/*
 * Uploads a local file to Firebase Storage beneath a caller-transformed reference, waits for the
 * upload, then fetches the download URL and returns it wrapped in a Result.
 */
package app.core

import android.net.Uri
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await

internal class UploadCoroutine(
    private val referenceTransform: (zlc) -> zlc,
    private val service: FirebaseStorageService,
    private val fileUri: Uri
) {

    // Timeouts end up as failures; any other cancellation is rethrown.
    suspend operator fun invoke(): Result<UploadedMedia> = try {
        val storageRef = referenceTransform(service.storage.b())
            .a(UUID.randomUUID().toString())

        val uploadTask = storageRef.k(
            fileUri,
            service.buildCacheControl()
        )
        uploadTask.await()

        val downloadUrl = storageRef.b().await()
        Result.success(UploadedMedia(url = downloadUrl.toString()))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
