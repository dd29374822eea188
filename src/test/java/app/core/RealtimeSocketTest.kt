/*
 * Builds the home, sync and group-members Koin graph with an authed scope against a local
 * StubServer, and checks the realtime socket end to end. The scope declares the new user's id and
 * an IO coroutine scope. The test waits for ScopeProvider to report Connected and for
 * GroupsRepository's first group list. Another user then creates a group containing this one over
 * HTTP, and the test waits for the repository to show it. Every wait runs through idling, which
 * pumps the main looper. The server is stopped in finally even when an assertion fails.
 */
package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * The realtime socket (SyncModule's ScopeProvider, over the stub's Socket.IO stand-in): it connects with the signed-in
 * user's token, and a "group" event for the user makes GroupsRepository reload their groups.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealtimeSocketTest {
    @Test
    fun connectsAndItsGroupEventsReloadTheUsersGroups() = runBlocking {
        val server = StubServer.start(0)
        try {
            val base = "http://127.0.0.1:${server.port()}/"
            // The new user's uid is both the id declared in the scope and the token header value
            // on every app request.
            val me = com.google.firebase.auth.FirebaseAuth.getInstance().createUserWithEmailAndPassword("groups@example.com", "secret1")
                .result.user!!.uid
            val config = AppConfig(base, base + "fn/", 0L, base, 0L, null, "", base, AppConfig.ImageSizes(3, 2, 1), "", base, "", base)
            // Every app request carries this user's uid in X-Auth-Token. The group request below
            // uses the same header with another value to act as a different user.
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("X-Auth-Token", me).build())
            }.build()
            val koin = koinApplication {
                androidContext(ApplicationProvider.getApplicationContext())
                modules(ApiModule.module, DispatchersModule.module, AuthModule.module, HomeModule.module, SyncModule.module,
                    GroupMembersModule.module, module {
                        single { config }
                        single<Call.Factory>(TypeQualifier(Retrofit::class)) { client }
                    })
            }.koin
            val scope = koin.createScope("authed-socket", AuthedScope.qualifier).apply {
                declare(me)
                declare(CoroutineScope(SupervisorJob() + Dispatchers.IO))
            }
            val groups = scope.get<GroupsRepository>()
            // Waiting for Connected first means the socket is listening before the group event is
            // sent.
            idling { scope.get<ScopeProvider>().state.first { it == ScopeProvider.ConnectionState.Connected } }
            // The first non-null list is the initial load. It has to arrive before the group is
            // made, so that the later non-empty list comes from the reload.
            idling { groups.groups.filterNotNull().first() }

            // Another user makes a group with this one in it: the socket's "group" event makes the repository reload.
            val body = JSONObject().put("name", "Den").put("vibeId", "v1").put("userIds", JSONArray().put(me)).toString()
            OkHttpClient().newCall(
                Request.Builder().url(base + "groups").header("X-Auth-Token", "other")
                    .post(body.toRequestBody("application/json".toMediaType())).build()
            ).execute().close()
            // Waits for the first non-empty list, since the initial load may have been empty; the
            // `!!` fails if first returned a null list.
            assertEquals(listOf("Den"), idling { groups.groups.first { !it.isNullOrEmpty() } }!!.map { it.name })
            // The scope is closed while the server is still running.
            scope.close()
        } finally {
            server.stop()
        }
    }


    /** [block]'s result, while the main looper (where the Auth stand-in completes its tasks) keeps running. */
    private fun <T> idling(block: suspend () -> T): T {
        // If block takes longer than 10 s, withTimeout fails the Deferred, and await below
        // rethrows the failure into the test.
        val result = kotlinx.coroutines.GlobalScope.async { withTimeout(10_000) { block() } }
        while (!result.isCompleted) org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        // The Deferred has already completed here, so runBlocking only unwraps its value or
        // rethrows its failure.
        return runBlocking { result.await() }
    }
}
