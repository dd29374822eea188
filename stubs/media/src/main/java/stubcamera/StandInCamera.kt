// Stand-in for the device camera (the app's CameraStateImpl binds CameraX's preview and ImageCapture: CameraX is not
// served here and a camera is a device). It is always ready, has no flash, and a photo it takes is one solid-colour
// frame of the asked size (the colour tells the camera: blue for the back one, orange for the front one), saved as a PNG
// into the media store, as ImageCapture saves into MediaStore; its content uri is the photo.
package stubcamera

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.mutableStateOf
import app.core.CameraState
import app.core.CameraType
import app.core.FlashMode

class StandInCamera(private val context: Context, private val targetSize: Int) : CameraState {
    private val camera = mutableStateOf<CameraType?>(null)
    private val capturing = mutableStateOf(false)

    override fun isReady() = camera.value != null
    override fun isCapturing() = capturing.value
    override fun isFlashAvailable() = false

    override suspend fun startCamera(cameraType: CameraType): Boolean {
        camera.value = cameraType
        return true
    }

    override suspend fun takePhoto(flashMode: FlashMode): Uri? {
        val type = camera.value ?: return null
        capturing.value = true
        try {
            val side = targetSize.coerceIn(1, 512)
            val frame = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
            frame.eraseColor(if (type == CameraType.Back) 0xFF1E88E5.toInt() else 0xFFFB8C00.toInt())
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "photo-${System.currentTimeMillis()}.png")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.WIDTH, side)
                put(MediaStore.MediaColumns.HEIGHT, side)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            resolver.openOutputStream(uri)?.use { frame.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: return null
            return uri
        } finally {
            capturing.value = false
        }
    }
}
