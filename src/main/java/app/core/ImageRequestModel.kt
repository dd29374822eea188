package app.core

import android.net.Uri

/**
 * What an image composable loads: an asset uri, a uri with a fallback value, or nothing.
 * The kind picks the image cache (LobbyConfig.Caching: avatar, picker, ui and the general one).
 */
sealed class ImageRequestModel {
    enum class ImageSourceKind { RoomAsset, ChatAsset, AvatarAsset, PickerAsset, UiAsset }

    data class ImageSourceAsset(@JvmField val value: Uri, @JvmField val kind: ImageSourceKind) : ImageRequestModel() {
        companion object {
            /** No image: the empty uri, cached with the app's own (ui) images. */
            @JvmField
            val DEFAULT = ImageSourceAsset(Uri.EMPTY, ImageSourceKind.UiAsset)
        }
    }

    data class ImageSourceUri(
        @JvmField val uri: Uri?,
        @JvmField val value: Uri?,
        @JvmField val kind: ImageSourceKind,
        @JvmField val flag: Boolean,
    ) : ImageRequestModel()

    object ImageSourceEmpty : ImageRequestModel()
}
