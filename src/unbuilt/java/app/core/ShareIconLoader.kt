package app.core

/** Loads the icon for [icon] at the manager's maximum thumbnail size. */
class ShareIconLoader(val owner: ShareManager, val icon: ImageRequestModel) {
    /**
     * maxThumbnailSize is read when run is called, and secure loading is always required.
     */
    suspend fun run() =
        owner.context.loadThumbnail(
            owner.loaderProvider,
            requireSecure = true,
            request = icon,
            maxDimension = owner.maxThumbnailSize.value,
        )
}
