package app.core

/** How large an uploaded image may be: its longest side, from the config's ImageSizes (maxImageDimension). */
enum class ImageSize { Small, Medium, Large }

/** The longest side, in pixels, an image of [size] is scaled down to before upload. */
fun maxImageDimension(size: ImageSize, sizes: AppConfig.ImageSizes): Int = when (size) {
    ImageSize.Small -> sizes.small
    ImageSize.Medium -> sizes.medium
    ImageSize.Large -> sizes.large
}
