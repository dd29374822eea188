package app.core

import kotlinx.serialization.Serializable

/**
 * The URL of media uploaded to storage: a value over the URL string, in JSON the bare string.
 * describe(url) is the value class's toString-impl.
 */
@Serializable(with = UploadedMediaSerializer::class)
class UploadedMedia(@JvmField val url: String) {
    override fun equals(other: Any?): Boolean = other is UploadedMedia && other.url == url

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = describe(url)

    companion object {
        @JvmStatic
        fun describe(url: String?): String = "UploadedMedia(url=$url)"
    }
}

/** Serializes an UploadedMedia as its URL string. */
class UploadedMediaSerializer : IdSerializer<UploadedMedia>("UploadedMediaSerializer", ::UploadedMedia, UploadedMedia::url)
