package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The address of a media server (WebRtcConfig.testServer), parcelled as its string. */
@Parcelize
class VideoServer(@JvmField val value: String) : Parcelable {
    override fun equals(other: Any?): Boolean = other is VideoServer && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "VideoServer($value)"
}
