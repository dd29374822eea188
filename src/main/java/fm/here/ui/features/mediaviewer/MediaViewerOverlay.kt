/*
 * Overlay destination naming the media to show, an Image or Video, each wrapping a MediaUrl.
 * Equality, hashing and toString depend only on source, and parcelling writes just the source,
 * which the companion CREATOR reads back to rebuild the overlay.
 */
package fm.here.ui.features.mediaviewer

import android.os.Parcel
import android.os.Parcelable
import app.core.MediaUrl
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation
import kotlinx.parcelize.Parcelize

class MediaViewerOverlay(val source: Source) : Destination(Presentation.Overlay.INSTANCE) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaViewerOverlay) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int = source.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable stores the Source's class name with its data, letting the creator
        // rebuild the right subtype.
        dest.writeParcelable(source, flags)
    }

    override fun toString(): String {
        return "MediaViewerOverlay(source=$source)"
    }

    sealed interface Source : Parcelable {

        @Parcelize
        data class Image(val url: MediaUrl) : Source

        @Parcelize
        data class Video(val url: MediaUrl) : Source
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaViewerOverlay> = object : Parcelable.Creator<MediaViewerOverlay> {
            override fun newArray(size: Int): Array<MediaViewerOverlay?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): MediaViewerOverlay {
                // This class's loader resolves the Source types; a null or non-Source value makes
                // the next line throw.
                val source = parcel.readParcelable<Parcelable>(MediaViewerOverlay::class.java.classLoader)
                return MediaViewerOverlay(source = source!! as Source)
            }
        }
    }
}
