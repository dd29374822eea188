/*
 * A Coil interceptor that lets the request run through the rest of the chain, then throws
 * CoilMaxSizeException when the loaded drawable is too large.
 */
package app.core

import coil.intercept.Interceptor
import coil.request.ImageResult
import fm.here.uicore.coil.CoilMaxSizeException

class MaxSizeImageInterceptor : Interceptor {
    // Rejects results whose drawable exceeds 5000 px on either side
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult = chain.request.let { request ->
        chain.proceed(request).also { imageResult ->
            imageResult.drawable?.let {
                // A 5001x100 image throws, while 5000x5000 passes, since only values strictly
                // above 5000 fail.
                if (it.intrinsicWidth > 5000 || it.intrinsicHeight > 5000) {
                    throw CoilMaxSizeException("Image is too large: ${it.intrinsicWidth}x${it.intrinsicHeight}")
                }
            }
        }
    }
}
