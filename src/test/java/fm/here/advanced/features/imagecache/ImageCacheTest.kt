/*
 * Checks the Image Cache screen from the installed 'advanced' module. After the split fetch
 * returns the screen's destination, it writes one entry into the avatar disk cache. It then checks
 * the view model's used label before and after a clear.
 */
package fm.here.advanced.features.imagecache

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.ValueSource
import fm.here.advanced.features.imagecache.ImageCacheScreen.CacheMessage.CacheAction
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 51, Image Cache: the installed 'advanced' module opens the screen; it shows a disk cache's use and clears it. */
@RunWith(RobolectricTestRunner::class)
class ImageCacheTest {
    @After
    fun stopApp() = stopKoin()

    @Test
    fun showsAndClearsTheDiskCaches() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        fm.here.launcher.LocalTestingSplits.push(app, "advanced")
        val fetch = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { (GlobalContext.get().get<ValueSource>() as app.core.DfmManager).fetch() }
        val end = System.currentTimeMillis() + 20_000
        // The fetch only finishes if the main looper is idled, so this loop gives it up to 20
        // seconds.
        while (!fetch.isCompleted && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
        val advanced = runBlocking { fetch.await() }.getOrThrow()
        assertEquals(ImageCacheScreen, advanced.imageCacheDestination())

        val avatars = GlobalContext.get().get<ImageDiskCache.Avatar>().disk
        // Writes 4096 zero bytes under key "a" and commits them, so the entry counts toward the
        // cache's size.
        avatars.openEditor("a")!!.apply { avatars.fileSystem.write(data) { write(ByteArray(4096)) } }.commit()
        val viewModel = GlobalContext.get().get<ImageCacheViewModel>()
        viewModel.i(CacheAction.Refresh)
        // With 4096 bytes on disk, the used label reads "4".
        assertEquals("4", viewModel.g().avatarDiskCache.usedLabel)
        viewModel.i(CacheAction.ClearAvatarDiskCache)
        // After the clear, the same label reads "0".
        assertEquals("0", viewModel.g().avatarDiskCache.usedLabel)
    }
}
