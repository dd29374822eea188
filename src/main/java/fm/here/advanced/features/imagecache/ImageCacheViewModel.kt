package fm.here.advanced.features.imagecache

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.core.EnvironmentConfig
import app.core.ImageLoaderProvider
import coil.disk.DiskCache
import fm.here.advanced.features.imagecache.ImageCacheScreen.CacheMessage
import fm.here.advanced.features.imagecache.ImageCacheScreen.State
import fm.here.advanced.features.imagecache.ImageCacheScreen.State.CacheBytes
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One of the app's disk image caches, as the environment's Caching names it (a folder under the app's cache dir and
 * its size in megabytes; a blank folder takes the cache's own name). Written from ImageCacheScreen's module, which
 * hands one of each to the view model.
 */
sealed class ImageDiskCache(context: Context, dir: String, megs: Int, name: String) {
    val disk: DiskCache = DiskCache.Builder().directory(context.cacheDir.resolve(dir.ifBlank { name }))
        .apply { if (megs > 0) maxSizeBytes(megs * 1024L * 1024L) }.build()

    class Ui(context: Context, env: EnvironmentConfig) :
        ImageDiskCache(context, env.ui.caching.uiImageCacheDir, env.ui.caching.uiImageCacheMegs, "ui_image_cache")
    class Avatar(context: Context, env: EnvironmentConfig) :
        ImageDiskCache(context, env.ui.caching.avatarImageCacheDir, env.ui.caching.avatarImageCacheMegs, "avatar_image_cache")
    class Default(context: Context, env: EnvironmentConfig) :
        ImageDiskCache(context, env.ui.caching.imageCacheDir, env.ui.caching.imageCacheMegs, "default_image_cache")
    class Picker(context: Context, env: EnvironmentConfig) :
        ImageDiskCache(context, env.ui.caching.pickerImageCacheDir, env.ui.caching.pickerImageCacheMegs, "picker_image_cache")
}

/**
 * The image cache screen's view model (ImageCacheScreen: no file holds it; its members carry the names the screen
 * calls): `g()` the caches' sizes, `i` a cache action (refresh, clear one cache), `j` a navigation action, which `f`
 * hands back to the screen. The memory cache is the app's image loaders' (ImageLoaderProvider).
 */
class ImageCacheViewModel(
    private val imageLoader: ImageLoaderProvider,
    private val uiImageCache: ImageDiskCache.Ui,
    private val avatarImageCache: ImageDiskCache.Avatar,
    private val defaultImageCache: ImageDiskCache.Default,
    private val pickerImageCache: ImageDiskCache.Picker,
    capabilitiesProvider: Context,
) : ViewModel() {
    private val effects = Channel<CacheMessage.NavigationAction>(Channel.BUFFERED)
    val f: Flow<CacheMessage.NavigationAction> = effects.receiveAsFlow()
    private var state by mutableStateOf(read())

    fun g(): State = state

    fun i(action: CacheMessage.CacheAction) {
        when (action) {
            CacheMessage.CacheAction.Refresh -> Unit
            CacheMessage.CacheAction.ClearMemoryCache -> memoryCaches().forEach { it.clear() }
            CacheMessage.CacheAction.ClearAvatarDiskCache -> avatarImageCache.disk.clear()
            CacheMessage.CacheAction.ClearDefaultDiskCache -> defaultImageCache.disk.clear()
            CacheMessage.CacheAction.ClearPickerDiskCache -> pickerImageCache.disk.clear()
            CacheMessage.CacheAction.ClearUiDiskCache -> uiImageCache.disk.clear()
        }
        state = read()
    }

    fun j(action: CacheMessage.NavigationAction) {
        effects.trySend(action)
    }

    private fun memoryCaches() = with(imageLoader) { listOf(primary, secondary, tertiary, background, surface) }
        .mapNotNull { it.memoryCache }.distinct()

    private fun read(): State {
        val memory = memoryCaches()
        fun bytes(cache: ImageDiskCache) = CacheBytes(cache.disk.maxSize, cache.disk.size)
        return State(
            memoryCache = CacheBytes(memory.sumOf { it.maxSize.toLong() }, memory.sumOf { it.size.toLong() }),
            avatarDiskCache = bytes(avatarImageCache),
            defaultDiskCache = bytes(defaultImageCache),
            pickerDiskCache = bytes(pickerImageCache),
            uiDiskCache = bytes(uiImageCache),
        )
    }
}

/** The image cache screen (no file holds it): each cache's used and maximum KiB with a Clear button, Refresh and Back. */
@Composable
fun ImageCacheContent(state: State, send: (CacheMessage) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            TextButton({ send(CacheMessage.NavigationAction.GoBack) }) { Text("Back") }
            TextButton({ send(CacheMessage.CacheAction.Refresh) }) { Text("Refresh") }
        }
        listOf(
            Triple("Memory", state.memoryCache, CacheMessage.CacheAction.ClearMemoryCache),
            Triple("Avatar disk", state.avatarDiskCache, CacheMessage.CacheAction.ClearAvatarDiskCache),
            Triple("Default disk", state.defaultDiskCache, CacheMessage.CacheAction.ClearDefaultDiskCache),
            Triple("Picker disk", state.pickerDiskCache, CacheMessage.CacheAction.ClearPickerDiskCache),
            Triple("UI disk", state.uiDiskCache, CacheMessage.CacheAction.ClearUiDiskCache),
        ).forEach { (name, bytes, clear) ->
            Row {
                Text("$name: ${bytes.usedLabel} / ${bytes.maxLabel} KiB (${bytes.percentLabel})")
                TextButton({ send(clear) }) { Text("Clear $name") }
            }
        }
    }
}
