@file:JvmName("PlatformRendererKt")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the platform's media renderer (WebRTC) off the main thread once the content is shown. */
@Composable
fun PlatformRenderer(renderer: PlatformRenderer) {
    LaunchedEffect(renderer) {
        withContext(Dispatchers.Default) {
            renderer.lifecycleHolder.value
        }
    }
}
