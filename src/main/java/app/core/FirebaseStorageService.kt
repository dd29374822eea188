/*
 * Uploads images and files to Firebase Storage and resolves their download URLs, handing every
 * outcome back as a Result instead of throwing. Each method except listAll switches to the
 * injected IO dispatcher. A caller-supplied builder picks the target reference under the storage
 * root, and a random UUID child keeps objects apart. JPEG images are downscaled and recompressed
 * in memory, while other files are uploaded unchanged with only their bounds read. Timeouts become
 * failures, but other cancellations are rethrown so structured concurrency still works.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.math.max

/**
 * Service for handling Firebase Storage operations including listing and uploading files.
 */
class FirebaseStorageService(
    private val context: Context,
    private val imageSizes: AppConfig.ImageSizes,
    ioDispatcher: CoroutineDispatcher,
    private val storage: FirebaseStorage
) {
    private val ioDispatcher: CoroutineContext = ioDispatcher

    /**
     * Lists the files under the reference chosen by [getRef] and resolves their download URLs.
     * Returns a Result containing the list or an error.
     */
    suspend fun listAll(getRef: (StorageReference) -> StorageReference): Result<List<Uri>> =
        try {
            // getRef receives the root reference. Its returned reference is listed with listAll,
            // which returns every item below it.
            val listResult = getRef(storage.reference).listAll().await()
            Result.success(
                coroutineScope {
                    // The URLs resolve in parallel but keep the item order. If any one fails,
                    // awaitAll fails and coroutineScope cancels the rest, so the whole call
                    // becomes a failure.
                    listResult.items.map { async { it.downloadUrl.await() } }.awaitAll()
                }
            )
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so it must be
            // caught first to be reported as a failure rather than rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun decodeUri(
        uri: Uri,
        pathBuilder: DmVideoPathBuilder
    ): Result<Uri> =
        withContext(ioDispatcher) {
            runCatching {
                // Delegates the upload to pathBuilder, then reads the URL from the storage
                // reference of the awaited result. runCatching turns any exception into a failure.
                pathBuilder.upload(this@FirebaseStorageService, uri).await().storage.downloadUrl.await()
            }
        }

    suspend fun saveBitmap(
        bitmap: Bitmap,
        name: String?,
        compress: Boolean,
        upload: ImagePathBuilder
    ): Result<Uri> =
        withContext(ioDispatcher) {
            runCatching {
                // upload is invoked as a function with this service, the optional name, the bitmap
                // and the compress flag, and then the URL is resolved from its result.
                upload(this@FirebaseStorageService, name, bitmap, compress).await().storage.downloadUrl.await()
            }
        }

    suspend fun uploadImage(
        uri: Uri,
        userId: String?,
        sizeHint: ImageSize,
        refBuilder: StorageReference.() -> StorageReference
    ): Result<UploadResponse> = withContext(ioDispatcher) {
        try {
            // Object path is ref/uuid, or ref/uuid/userId when userId is given, so repeated uploads
            // never overwrite each other.
            var ref = refBuilder(storage.reference)
                .child(UUID.randomUUID().toString())
            userId?.let { ref = ref.child(it) }

            val width: Int
            val height: Int
            val mimeType = context.contentResolver.getType(uri)

            // Only JPEGs are decoded and re-encoded. Any other type, or a null type, falls through
            // to the raw-file branch.
            if (mimeType == "image/jpeg") {
                val bitmap = loadBitmap(context, uri).let { bmp ->
                    val targetSize = maxImageDimension(sizeHint, imageSizes)
                    // The bitmap is scaled only when its longest side exceeds the target. A
                    // smaller image keeps its size.
                    if (max(bmp.width, bmp.height) > targetSize) {
                        scaleBitmap(bmp, targetSize)
                    } else bmp
                }

                ByteArrayOutputStream().use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    val data = outputStream.toByteArray()
                    // The Cache-Control header lets clients cache for 30 days and shared caches
                    // for one day.
                    ref.putBytes(data, buildCacheControl()).await()
                    // The reported size is that of the uploaded, possibly scaled, bitmap and not
                    // the original.
                    width = bitmap.width
                    height = bitmap.height
                }
            } else {
                val options = BitmapFactory.Options().apply {
                    // Reads only the dimensions without allocating pixels.
                    inJustDecodeBounds = true
                }
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream, null, options)
                }
                // If the stream could not be opened or decoded, the sizes stay non-positive, and
                // check throws, which becomes a failure.
                check(options.outWidth > 0 && options.outHeight > 0)
                ref.putFile(uri).await()
                width = options.outWidth
                height = options.outHeight
            }

            val downloadUrl = ref.downloadUrl.await().toString()
            Result.success(
                UploadResponse(
                    url = downloadUrl,
                    width = width,
                    height = height
                )
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Uploads a file as it is (a chat's video) under path/uuid and gives its download URL; the size is not read
     * (0 x 0).
     */
    suspend fun upload(uri: Uri, path: StorageReference.() -> StorageReference): Result<UploadResponse> =
        withContext(ioDispatcher) {
            try {
                val ref = path(storage.reference).child(UUID.randomUUID().toString())
                ref.putFile(uri).await()
                Result.success(UploadResponse(url = ref.downloadUrl.await().toString(), width = 0, height = 0))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * Fits the longest side to targetSize and keeps the aspect ratio. For example, 4000x3000 with
     * a target of 1000 gives 1000x750. A square image takes the else branch and gives targetSize
     * on both sides.
     */
    private fun scaleBitmap(bmp: Bitmap, targetSize: Int): Bitmap {
        val (targetWidth, targetHeight) = when {
            bmp.width > bmp.height -> {
                targetSize to (bmp.height.toFloat() / bmp.width * targetSize).toInt()
            }
            else -> {
                (bmp.width.toFloat() / bmp.height * targetSize).toInt() to targetSize
            }
        }

        return Bitmap.createScaledBitmap(bmp, targetWidth, targetHeight, true).also {
            // The source bitmap is recycled, so callers must not use it afterwards.
            bmp.recycle()
        }
    }

    private fun buildCacheControl(): StorageMetadata =
        StorageMetadata.Builder()
            .setCacheControl("public, max-age=2592000, s-maxage=86400")
            .build()
}
