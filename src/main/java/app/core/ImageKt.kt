/*
 * Wraps Coil image loading around ImageRequestModel. The composable, thumbnail, preload and
 * painter functions each pick an ImageLoader from an ImageLoaderProvider with resolveLoader, then
 * turn the model into Coil request data with toImageModel. The composables take the provider from
 * LocalImageLoaderProvider, while the suspend helpers take it as a parameter.
 */
@file:JvmName("ImageKt")

package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest

@Composable
fun Image(
    model: ImageRequestModel?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null
) {
    // A null model still gets the surface loader, but data stays null, so Coil shows the fallback
    // painter, which defaults to the error painter.
    val imageLoader = resolveLoader(LocalImageLoaderProvider.current, model)
    val data = model?.let { toImageModel(it) }

    AsyncImage(
        model = data,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        fallback = fallback,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        alignment = alignment,
        contentScale = contentScale,
        alpha = DefaultAlpha,
        colorFilter = colorFilter
    )
}

/**
 * Six ordinals are mapped, and ordinals 1 and 3 share the surface loader with a null model.
 * Reordering the enum changes the loader a kind gets, and a seventh constant would throw
 * NoWhenBranchMatchedException.
 */
fun resolveLoader(
    provider: ImageLoaderProvider,
    model: ImageRequestModel?
): ImageLoader {
    // The loader is picked by the position of the source kind in its enum.
    return when (model?.kind?.ordinal) {
        null -> provider.surface
        0 -> provider.primary
        1 -> provider.surface
        2 -> provider.secondary
        3 -> provider.surface
        4 -> provider.tertiary
        5 -> provider.background
        else -> throw NoWhenBranchMatchedException()
    }
}

suspend fun loadThumbnail(
    context: Context,
    provider: ImageLoaderProvider,
    useCache: Boolean,
    model: ImageRequestModel,
    size: Int
): Drawable? {
    val imageLoader = resolveLoader(provider, model)
    // useCache switches only the memory cache policy. Bitmap conversion is allowed so
    // RgbBitmapConverter can run, and the decode is a size-by-size square; for example, 128
    // requests 128x128.
    val request = ImageRequest.Builder(context)
        .data(toImageModel(model))
        .memoryCachePolicy(if (useCache) CachePolicy.ENABLED else CachePolicy.DISABLED)
        .allowConversionToBitmap(true)
        .transformations(listOf(RgbBitmapConverter.INSTANCE))
        .size(size, size)
        .build()

    val result = imageLoader.execute(request)
    // The drawable is returned as it comes from the result and may be null.
    return result.drawable
}

suspend fun preloadImages(
    context: Context,
    provider: ImageLoaderProvider,
    useCache: Boolean,
    models: Array<ImageRequestModel>
) {
    // Each request suspends until it finishes before the next one starts. The results are
    // discarded, so the loads only serve to fill caches where the policy allows it.
    for (model in models) {
        val imageLoader = resolveLoader(provider, model)
        val request = ImageRequest.Builder(context)
            .data(toImageModel(model))
            .memoryCachePolicy(if (useCache) CachePolicy.ENABLED else CachePolicy.DISABLED)
            .build()

        imageLoader.execute(request)
    }
}

@Composable
fun rememberImagePainter(
    model: ImageRequestModel,
    contentScale: ContentScale = ContentScale.Fit
): AsyncImagePainter {
    val provider = LocalImageLoaderProvider.current
    // The model is non-null here, so unlike Image, both the data and the loader always come from
    // the model.
    return rememberAsyncImagePainter(
        model = toImageModel(model),
        imageLoader = resolveLoader(provider, model),
        contentScale = contentScale
    )
}

fun toImageModel(model: ImageRequestModel): Any? {
    return when (model) {
        is ImageRequestModel.ImageSourceAsset -> model.value
        is ImageRequestModel.ImageSourceUri -> {
            val data = model.uri
            // flag picks which field is preferred. With flag true and both set, value wins; with
            // flag false, uri wins. In either case the other field is used when the preferred one
            // is null.
            if (model.flag) {
                model.value ?: data
            } else {
                data ?: model.value
            }
        }
        is ImageRequestModel.ImageSourceEmpty -> 0
    }
}
