/*
 * Runs an image request through the configured interceptors. It starts an InterceptorChain at
 * index 0 with the same request as both initial and current request, and passes only whether a
 * saved bitmap exists.
 */
package app.core

import android.graphics.Bitmap

private class ImageResultContinuation(
    val `$imageRequest`: ImageRequest,
    val `$imageOptions`: ImageOptions,
    val `$fetcher`: ImageSize,
    val `$callback`: Callback,
    val `$savedState`: Bitmap?
) {

    suspend fun invoke(): ImageResult {
        return InterceptorChain(
            `$imageRequest`,
            `$imageOptions`.interceptors,
            0,
            `$imageRequest`,
            `$fetcher`,
            `$callback`,
            `$savedState` != null
        ).proceed(`$imageRequest`)
    }
}
