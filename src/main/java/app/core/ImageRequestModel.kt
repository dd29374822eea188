package app.core

import android.net.Uri

/**
 * What an image shows (written from its callers: LobbyConfig's assets, UriFactory, ImageKt): an
 * asset, a pair of uris, or nothing; kind says which image loader serves it.
 */
sealed class ImageRequestModel {
    abstract val kind: ImageSourceKind?

    /** One image by its uri. */
    data class ImageSourceAsset(@JvmField val value: Uri?, override val kind: ImageSourceKind?) : ImageRequestModel() {
        companion object {
            /** No image: the config's assets until a remote config names them. */
            @JvmField
            val DEFAULT = ImageSourceAsset(Uri.EMPTY, ImageSourceKind.UiAsset)
        }
    }

    /** A primary uri with a fallback value; flag puts the value first. */
    data class ImageSourceUri(
        @JvmField val uri: Uri?,
        @JvmField val value: Uri?,
        override val kind: ImageSourceKind?,
        @JvmField val flag: Boolean,
    ) : ImageRequestModel()

    object ImageSourceEmpty : ImageRequestModel() {
        override val kind: ImageSourceKind? get() = null
    }

    /** The callers' kinds; ImageKt.resolveLoader picks a loader by the ordinal. */
    enum class ImageSourceKind { AvatarAsset, ChatAsset, PickerAsset, RoomAsset, UiAsset }
}
