package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A photo's URL: a value over the URL string. describe(url) is the value class's toString-impl. */
@Parcelize
class PhotoUrl(@JvmField val url: String) : Parcelable {
    override fun equals(other: Any?): Boolean = other is PhotoUrl && other.url == url

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = describe(url)

    companion object {
        @JvmStatic
        fun describe(url: String?): String = "PhotoUrl(url=$url)"

        @JvmStatic
        fun asString(url: String?): String = describe(url)
    }
}
