package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.SegmentApi
import stubserver.StubServer

/** The analytics job: an event logged through the app's Analytics reaches Segment (the stand-in) named, with the signed-in user's id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsJobTest {
    private val server = StubServer.start(0)

    @After
    fun stop() {
        server.stop()
        FirebaseAuth.getInstance().signOut() // the Auth stand-in keeps its user for the process
    }

    @Test
    fun loggedEventReachesSegmentWithTheUser() {
        val me = FirebaseAuth.getInstance().createUserWithEmailAndPassword("stats@example.com", "secret1").result.user!!.uid
        // This machine's environment, on the test's server.
        val base = "http://127.0.0.1:${server.port()}/"
        val d = EnvironmentConfig.ApiConfig.DEFAULT
        val api = EnvironmentConfig.ApiConfig(base, base, d.connectTimeout, base, d.readTimeout, d.firebaseOptions, "", base, "", base, "", base)
        val env = EnvironmentConfig.copy(EnvironmentConfig.DEFAULT, LocalEnvironment.ID, "Local", api, setOf(), EnvironmentConfig.UiConfig.DEFAULT)
        val koin = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(AnalyticsModule.module, AuthModule.module, DispatchersModule.module, ApiModule.module, PreferencesModule.module,
                module {
                    single { env }
                    single { Repository.of(androidContext()) }
                    single { FeatureFlags(Repository.Store.DEBUG) }
                })
        }.koin
        val analytics = koin.get<Analytics>()
        // Memory reports with flush=true flush Segment's queue; the stand-in server keeps what arrives.
        fun flushUntil(event: (JSONObject) -> Boolean): JSONObject? {
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline) {
                analytics.trackProfileUpdate(false, 1, 1, 0, 1, 1, 1, "test", null, true)
                Thread.sleep(300)
                SegmentApi.received(server).firstOrNull(event)?.let { return it }
            }
            return null
        }
        // The signed-in user is identified once known; the events after that carry their id.
        assertNotNull(flushUntil { it.optString("type") == "identify" && it.optString("userId") == me })
        analytics.trackLobbyOpened()
        val lobby = flushUntil { it.optString("event") == "Open Lobby" }
        assertNotNull(lobby)
        assertEquals(me, lobby!!.optString("userId"))
        koin.close()
    }
}
