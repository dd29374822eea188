/*
 * Pages through the external MediaStore Files collection, newest first, and maps rows to
 * AppMediaItem.Image or AppMediaItem.Video. getMedia and getImages only choose a selection string
 * and delegate to queryMedia. queryMedia runs on ioDispatcher, skips offset rows and reads at most
 * limit rows. Failures come back as Result.failure, while ordinary coroutine cancellation is
 * rethrown.
 */
package app.core

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Reads [AppMediaItem] metadata from the system [MediaStore].
 *
 * It runs a MediaStore query and maps the cursor rows to domain
 * [AppMediaItem] objects.
 */
class MediaGalleryService(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Queries MediaStore for images and videos, skipping the first
     * [offset] rows and returning up to [limit] items.
     *
     * Returns [Result.success] with the list, or [Result.failure] if
     * the query fails.
     */
    suspend fun getMedia(
        offset: Int,
        limit: Int,
    ): Result<List<AppMediaItem>> =
        queryMedia(
            selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR " +
                "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}",
            offset = offset,
            limit = limit,
        )

    /** Convenience: images only. */
    suspend fun getImages(
        offset: Int,
        limit: Int,
    ): Result<List<AppMediaItem>> =
        queryMedia(
            selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}",
            offset = offset,
            limit = limit,
        )

    /**
     * A null selection applies no filter; rows that are neither image nor video become null, still
     * count toward limit, and are dropped at the end, so limit 10 with 3 such rows among them
     * yields 7 items.
     */
    suspend fun queryMedia(
        selection: String?,
        offset: Int,
        limit: Int,
    ): Result<List<AppMediaItem>> =
        withContext(ioDispatcher) {
            try {
                // A null cursor gives an empty success list, not a failure; use closes the cursor
                // even if row mapping throws.
                context.contentResolver.query(
                    CONTENT_URI,
                    PROJECTION,
                    selection,
                    null,
                    "${MediaStore.Files.FileColumns.DATE_ADDED} DESC",
                )?.use { cursor ->
                    // Skip the first [offset] rows.
                    cursor.move(offset)

                    // Nullable because rowToItem returns null for rows that are not images or
                    // videos.
                    val items = mutableListOf<AppMediaItem?>()
                    // The cursor starts at -1, so move(offset) leaves it at offset-1 and the first
                    // moveToNext reads zero-based row offset; for example, offset 20 starts at the
                    // 21st row.
                    while (cursor.moveToNext() && items.size < limit) {
                        items.add(cursor.rowToItem())
                    }
                    Result.success(items.filterNotNull())
                } ?: Result.success(emptyList())
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a CancellationException, so this catch must come
                // first for a timeout to be reported as a failure instead of rethrown.
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrown so cancelling the caller's coroutine is not turned into a result value.
                throw e
            } catch (e: Throwable) {
                // Covers errors such as a missing column from getColumnIndexOrThrow.
                Result.failure(e)
            }
        }

    /**
     * Reads only columns listed in PROJECTION; DURATION is read only for videos.
     */
    private fun Cursor.rowToItem(): AppMediaItem? {
        val mediaType = getInt(getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))

        // Skip anything that isn't image or video.
        if (mediaType != MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE &&
            mediaType != MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        ) {
            return null
        }

        val id = getLong(getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
        // Each item's URI is CONTENT_URI with the row id appended.
        val contentUri = ContentUris.withAppendedId(CONTENT_URI, id)
        val displayName = getString(getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
        val width = getInt(getColumnIndexOrThrow(MediaStore.Files.FileColumns.WIDTH))
        val height = getInt(getColumnIndexOrThrow(MediaStore.Files.FileColumns.HEIGHT))

        return when (mediaType) {
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE ->
                AppMediaItem.Image(
                    uri = contentUri,
                    displayName = displayName,
                    width = width,
                    height = height,
                )

            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> {
                // MediaStore gives duration in milliseconds, so 90500 becomes a Duration of 1
                // minute 30.5 seconds.
                val durationMs = getLong(getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION))
                AppMediaItem.Video(
                    uri = contentUri,
                    displayName = displayName,
                    width = width,
                    height = height,
                    duration = durationMs.toDuration(DurationUnit.MILLISECONDS),
                )
            }

            else -> null
        }
    }

    private companion object {
        /**
         * Every column that rowToItem reads must be listed here, or getColumnIndexOrThrow throws
         * and the whole page fails.
         */
        val PROJECTION =
            arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.WIDTH,
                MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DURATION,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
            )

        /**
         * This collection holds all file types, which is why queries filter on MEDIA_TYPE.
         */
        val CONTENT_URI: Uri = MediaStore.Files.getContentUri("external")
    }
}
