/*
 * Looks up the download URL of each item in the holder concurrently, within the caller's scope. It
 * returns one result per item, in the items' original order.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.tasks.await

internal class StorageListCoroutine(
    private val holder: StorageListResult,
) {

    context(parent: CoroutineScope)
    suspend fun list() = holder.items.map {
        // A failing lookup becomes that item's failure and does not fail the whole list. For
        // example, two items where the second errors give [success, failure].
        parent.async {
            // Timeouts become failures, any other cancellation is propagated
            try {
                Result.success(UploadedMedia(it.downloadUrl().await().toString()))
            } catch (e: TimeoutCancellationException) {
                Result.failure<UploadedMedia>(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure<UploadedMedia>(e)
            }
        }
    }.awaitAll()
}
