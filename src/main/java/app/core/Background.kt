package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * An image or video of the API (a profile's avatar and background photo, a user summary's pictures):
 * its url, a thumbnail (an uploaded image is its own) and whether it is a video.
 */
@Serializable
data class Background(
    val isVideo: Boolean = false,
    val url: String,
    val thumbnail: String? = null,
) {
    /** The generated serializer under the name the Java DTOs use (Background.Serializer.INSTANCE). */
    object Serializer : KSerializer<Background> by serializer()
}
