package fm.here.advanced

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.AdvancedFeatures
import app.core.AuthedScope
import app.core.NotificationManager
import app.core.StoredPreferences
import app.core.ValueSource
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import fm.here.advanced.features.config.EnvironmentScreen
import fm.here.advanced.features.notification.NotificationScreen
import fm.here.advanced.features.notification.NotificationViewModel
import java.io.File
import java.time.Duration
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 51: the app asks for the 'advanced' module; the local testing installer installs the pushed split and the app loads
 * its screens (the log viewer, the Notification screen).
 */
@RunWith(RobolectricTestRunner::class)
class DebugToolsTest {
    @After
    fun stopApp() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
        assertTrue(done())
    }

    /** The app asks for the 'advanced' module; the local testing installer installs the pushed split. */
    private fun installAdvanced(): AdvancedFeatures {
        val app = ApplicationProvider.getApplicationContext<Application>()
        fm.here.launcher.LocalTestingSplits.push(app, "advanced")
        val fetch = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { (GlobalContext.get().get<ValueSource>() as app.core.DfmManager).fetch() }
        waitUntil { fetch.isCompleted }
        return runBlocking { fetch.await() }.getOrThrow()
    }

    @Test
    fun advancedModuleInstallsAndOpensItsScreens() {
        val advanced = installAdvanced()
        assertEquals(EnvironmentScreen, advanced.environmentDestination())

        // The log viewer shows what the app logs, filtered.
        timber.log.Timber.tag("DebugToolsTest").i("logged for the viewer")
        val logcat = GlobalContext.get().get<fm.here.advanced.features.logcat.LogcatViewModel>()
        shadowOf(Looper.getMainLooper()).idle()
        logcat.dispatch(fm.here.advanced.features.logcat.LogcatScreen.Message.LogAction.FilterBy("viewer"))
        assertEquals(listOf("logged for the viewer"), logcat.state.filteredLogLines.map { it.message })
    }

    /**
     * The Notification screen, signed in: the profile holds this device's token (Enabled); its switch takes the token off
     * the profile (Disabled) and puts it back.
     */
    @Test
    fun notificationScreenSwitchesThisDevice() {
        // This device's push token, asked for as the app starts (before anyone signs in).
        waitUntil { runBlocking { GlobalContext.get().get<StoredPreferences>().notificationToken.get() } != null }
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("debug@example.com", "secret1")
        FirebaseFirestore.getInstance().collection("userProfiles").document(auth.currentUser!!.uid).set(mapOf("username" to "debug"), SetOptions.merge())
        installAdvanced()
        waitUntil { GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value) != null }
        val screen = GlobalContext.get().get<NotificationViewModel>()
        fun shows(state: NotificationManager.Status, profileToken: String?) =
            screen.state.notificationManagerState == state && screen.state.profileNotificationToken == profileToken
        waitUntil { screen.state.currentNotificationToken != null }
        val token = screen.state.currentNotificationToken
        waitUntil { shows(NotificationManager.Status.Enabled, token) }

        screen.handleAction(NotificationScreen.Message.SetAction.ToggleEnabledOnThisDevice)
        waitUntil { shows(NotificationManager.Status.Disabled, null) }

        screen.handleAction(NotificationScreen.Message.SetAction.ToggleEnabledOnThisDevice)
        waitUntil { shows(NotificationManager.Status.Enabled, token) }
    }
}
