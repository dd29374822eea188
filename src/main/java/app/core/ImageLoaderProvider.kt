package app.core

/**
 * The app's image loaders, one per ColorSet role (ShapeSet holds them by size); the screens take
 * them from ImageLoaderHost.
 */
interface ImageLoaderProvider : ColorSet
