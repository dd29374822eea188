package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.UploadTask

/** Starts the upload of a picked video for FirebaseStorageService.decodeUri. */
fun interface DmVideoPathBuilder {
    fun upload(service: FirebaseStorageService, uri: Uri): Task<UploadTask.TaskSnapshot>
}

/** Starts the upload of a bitmap (name, compressed or not) for FirebaseStorageService.saveBitmap. */
fun interface ImagePathBuilder {
    operator fun invoke(service: FirebaseStorageService, name: String?, bitmap: Bitmap, compress: Boolean): Task<UploadTask.TaskSnapshot>
}

/** Decodes the image behind [uri]; fails when it can't be opened or decoded. */
fun loadBitmap(context: Context, uri: Uri): Bitmap =
    context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        ?: throw IllegalStateException("Failed to decode $uri")
