package app.core

import coil.ImageLoader

/**
 * The image loaders by the kind of image they load; the loaders are ColorSet's (ShapeSet holds
 * them). primary, secondary and tertiary are ColorSet's own; release is its surface loader and
 * quaternary its background loader.
 */
interface ImageLoaderProvider : ColorSet {
    fun primary(): ImageLoader = getPrimary()
    fun secondary(): ImageLoader = getSecondary()
    fun tertiary(): ImageLoader = getTertiary()
    fun release(): ImageLoader = getSurface()
    fun quaternary(): ImageLoader = getBackground()
}
