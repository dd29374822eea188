// Stand-in for Android's media store (the system's "media" content provider, a part of the device): an in-memory table of
// images and videos, each row's bytes in a temporary file. The launcher and the tests register it for the "media"
// authority; MediaStore's Files, Images and Video uris all reach the one table. [addImage] adds a solid-colour image and
// [addVideo] a video, as launcher steps do.
package stubmedia

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import java.io.File

class MediaStoreProvider : ContentProvider() {
    private class Row(val id: Long, val values: ContentValues, val file: File)

    override fun onCreate() = true

    override fun getType(uri: Uri): String? = rowOf(uri)?.values?.getAsString(FileColumns.MIME_TYPE)

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = ++lastId
        val row = ContentValues(values ?: ContentValues())
        val mime = row.getAsString(FileColumns.MIME_TYPE) ?: "image/png"
        row.put(FileColumns._ID, id)
        row.put(FileColumns.MEDIA_TYPE, if (mime.startsWith("video/")) FileColumns.MEDIA_TYPE_VIDEO else FileColumns.MEDIA_TYPE_IMAGE)
        row.put(FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000 * 1000 + id)
        rows += Row(id, row, File.createTempFile("media-$id-", ".bin").apply { deleteOnExit() })
        val table = if (mime.startsWith("video/")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        return ContentUris.withAppendedId(table, id)
    }

    /** Rows of the selection's media types ("media_type=1 OR media_type=3"; none given: all), in [sortOrder] by date. */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val types = Regex("${FileColumns.MEDIA_TYPE}=(\\d+)").findAll(selection ?: "").map { it.groupValues[1].toInt() }.toSet()
        val one = rowOf(uri)
        var found = if (one != null) listOf(one) else rows.filter { types.isEmpty() || it.values.getAsInteger(FileColumns.MEDIA_TYPE) in types }
        found = found.sortedBy { it.values.getAsLong(FileColumns.DATE_ADDED) }
        if (sortOrder?.endsWith("DESC") == true) found = found.reversed()
        val columns = projection ?: arrayOf(FileColumns._ID, FileColumns.DISPLAY_NAME, FileColumns.MIME_TYPE)
        return MatrixCursor(columns).apply { found.forEach { row -> addRow(columns.map { row.values.get(it) }) } }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val row = rowOf(uri) ?: return 0
        values?.let { row.values.putAll(it) }
        return 1
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        if (rows.removeAll { it.id == idOf(uri) }) 1 else 0

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val row = rowOf(uri) ?: return null
        return ParcelFileDescriptor.open(row.file, ParcelFileDescriptor.parseMode(mode))
    }

    private fun idOf(uri: Uri): Long? = uri.lastPathSegment?.toLongOrNull()

    private fun rowOf(uri: Uri): Row? = idOf(uri)?.let { id -> rows.firstOrNull { it.id == id } }

    companion object {
        private val rows = mutableListOf<Row>()
        private var lastId = 0L

        /** Adds a [colour] PNG of [size] pixels named [name] to the store, as the camera or a download would; its uri. */
        @JvmStatic
        fun addImage(context: Context, name: String, colour: Int, size: Int = 256): Uri {
            val values = ContentValues().apply {
                put(FileColumns.DISPLAY_NAME, name)
                put(FileColumns.MIME_TYPE, "image/png")
                put(FileColumns.WIDTH, size)
                put(FileColumns.HEIGHT, size)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            val image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
            context.contentResolver.openOutputStream(uri)!!.use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return uri
        }

        /** Adds a video named [name] ([bytes] as its file: no device here decodes it) to the store, as a recording would; its uri. */
        @JvmStatic
        fun addVideo(context: Context, name: String, bytes: ByteArray): Uri {
            val values = ContentValues().apply {
                put(FileColumns.DISPLAY_NAME, name)
                put(FileColumns.MIME_TYPE, "video/mp4")
            }
            val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)!!
            context.contentResolver.openOutputStream(uri)!!.use { it.write(bytes) }
            return uri
        }

        /** The uri of the newest image or video named [name], or null. */
        @JvmStatic
        fun find(name: String): Uri? = rows.lastOrNull { it.values.getAsString(FileColumns.DISPLAY_NAME) == name }?.let {
            val video = it.values.getAsInteger(FileColumns.MEDIA_TYPE) == FileColumns.MEDIA_TYPE_VIDEO
            ContentUris.withAppendedId(if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.id)
        }
    }
}
