package app.core

/** A file uploaded to Storage: its download url and, for an image, the size it was stored at. */
data class UploadResponse(val url: String, val width: Int, val height: Int)
