package fm.here.advanced

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.AdvancedFeatures
import app.core.ValueSource
import fm.here.advanced.features.config.EnvironmentScreen
import java.io.File
import java.time.Duration
import java.util.zip.ZipOutputStream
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

/** Job 51: the app asks for the 'advanced' module; the local testing installer installs the pushed split and the app loads its screens. */
@RunWith(RobolectricTestRunner::class)
class DebugToolsTest {
    @After
    fun stopApp() = stopKoin()

    @Test
    fun advancedModuleInstallsAndOpensItsScreens() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        fm.here.launcher.LocalTestingSplits.push(app, "advanced")
        val fetch = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { (GlobalContext.get().get<ValueSource>() as app.core.DfmManager).fetch() }
        val end = System.currentTimeMillis() + 20_000
        while (!fetch.isCompleted && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
        assertEquals(true, fetch.isCompleted)
        val advanced = runBlocking { fetch.await() }.getOrThrow()
        assertEquals(EnvironmentScreen, advanced.environmentDestination())

        // The log viewer shows what the app logs, filtered.
        timber.log.Timber.tag("DebugToolsTest").i("logged for the viewer")
        val logcat = GlobalContext.get().get<fm.here.advanced.features.logcat.LogcatViewModel>()
        shadowOf(Looper.getMainLooper()).idle()
        logcat.dispatch(fm.here.advanced.features.logcat.LogcatScreen.Message.LogAction.FilterBy("viewer"))
        assertEquals(listOf("logged for the viewer"), logcat.state.filteredLogLines.map { it.message })
    }
}
