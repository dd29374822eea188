package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/** The image loaders of the screens below an [ImageLoaderHost]. */
val LocalImageLoaderProvider = staticCompositionLocalOf<ImageLoaderProvider> {
    throw IllegalStateException("No image loaders: wrap the content in ImageLoaderHost")
}

/** Hands [provider]'s image loaders to everything in [content]. */
@Composable
fun ImageLoaderHost(provider: ImageLoaderProvider, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalImageLoaderProvider provides provider, content = content)
}
