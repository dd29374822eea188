package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The realtime socket (SyncModule's ScopeProvider): it connects with the user's token and hands on the user's group events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealtimeSocketTest {
    @Test
    fun connectsAndReceivesTheUsersGroupEvents() = runBlocking {
        val server = StubServer.start(0)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val base = "http://127.0.0.1:${server.port()}/"
            val config = AppConfig(base, base + "fn/", 0L, base, 0L, null, "", base, AppConfig.ImageSizes(3, 2, 1), "", base, "", base)
            val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("socket@example.com", "secret1").result.user!!.uid
            val tokens = koinApplication {
                androidContext(ApplicationProvider.getApplicationContext())
                modules(DispatchersModule.module, AuthModule.module)
            }.koin.get<TokenStore>()
            val socket = RealtimeSocket(config, tokens, scope)

            withTimeout(10_000) { socket.state.first { it == ScopeProvider.ConnectionState.Connected } }
            val event = scope.async { socket.subscribe("group", NotificationEvent.GroupUpdated).first() }
            delay(500) // the subscription registers its listener on the socket
            val created = OkHttpClient().newCall(
                Request.Builder().url(base + "groups").header("X-Auth-Token", uid)
                    .post("""{"name":"Den","vibeId":"v1"}""".toRequestBody("application/json".toMediaType())).build()
            ).execute().use { JSONObject(it.body!!.string()).getJSONObject("group").getString("id") }

            assertEquals(created, withTimeout(10_000) { event.await() }["groupId"]!!.jsonPrimitive.content)
            socket.close()
        } finally {
            scope.cancel()
            server.stop()
        }
    }
}
