/*
 * Runs the friend-request flow end to end against a local StubServer and Firestore under
 * Robolectric. service() builds a Retrofit FriendsApi through a Koin application whose HTTP client
 * stamps each request with the current caller, and the test switches caller to act as either user.
 * FriendsRepository is then read through firstValue, which pumps the main looper so Firestore
 * listeners can deliver. The order matters: b sends while caller is "b", then caller returns to
 * "a" before a reads and accepts.
 */
package app.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import dev.gitlive.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import stubserver.StubServer

/** The friends job: a request that arrives shows as incoming, and accepting it makes the requester a friend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FriendsRepositoryTest {
    /**
     * Port 0 lets the system choose a free port; port() gives the bound one for the URLs.
     */
    private val server = StubServer.start(0)
    /**
     * Read by the interceptor on every request, so changing it mid-test changes whose token the
     * server sees.
     */
    private var caller = "a"

    @After
    fun stop() = server.stop()

    private fun service(): FriendsService {
        val url = "http://127.0.0.1:${server.port()}/"
        // Every URL field points at the local server, so any endpoint the API uses reaches it.
        val config = AppConfig(url, url, 0L, url, 0L, null, "", url, AppConfig.ImageSizes(3, 2, 1), "", url, "", url)
        val api = koinApplication {
            modules(module {
                single { config }
                single<Json>(TypeQualifier(Retrofit::class)) { ProviderLambda2.INSTANCE.invoke(this, it) as Json }
                single<Call.Factory>(TypeQualifier(Retrofit::class)) {
                    // The lambda reads caller when each request is sent, not when the client is
                    // built.
                    OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("X-Auth-Token", caller).build()) }.build()
                }
                single<Retrofit> { ApiServiceFactory.INSTANCE.invoke(this, it) as Retrofit }
            })
        }.koin.get<Retrofit>().create(FriendsApi::class.java)
        return FriendsService(api, FriendRequestsRepository(FirebaseFirestore(com.google.firebase.firestore.FirebaseFirestore.getInstance())))
    }

    /** The first loaded value, while the main looper (where Firestore listeners run) keeps running. */
    private fun <T> firstValue(flow: Flow<ResultWithError<T, FriendsError>>): T? {
        // Waits up to 5 seconds for the first emission with a non-null result; it runs on
        // GlobalScope so this thread stays free to drive the looper.
        val value = GlobalScope.async { withTimeout(5000) { flow.first { it.result.value != null }.result.value } }
        // Advances the main looper 10 ms at a time until the wait finishes; without this,
        // callbacks posted to the main thread never run and the wait times out.
        while (!value.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // Returns the value, or rethrows the timeout or failure.
        return runBlocking { value.await() }
    }

    @Test
    fun incomingRequestAcceptedBecomesFriend() = runBlocking {
        val service = service()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Reports Connected but never emits events, so no update can come from socket events.
        val socket = object : ScopeProvider {
            override val state = MutableStateFlow(ScopeProvider.ConnectionState.Connected)

            override fun <T : Any> subscribe(event: String, strategy: kotlinx.serialization.DeserializationStrategy<T>) =
                kotlinx.coroutines.flow.emptyFlow<T>()
        }
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        // Gives the active network the internet capability, so the monitor built next reads it as
        // having internet.
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        val monitor = ConnectivityMonitor(manager, GlobalScope)
        val friends = FriendsRepository(monitor, GlobalScope, service, FriendsCache(), socket, "a")

        // b asks a; the backend (the stub server) records the pending request in Firestore.
        caller = "b"
        // Sent as b to a; a null error means the server accepted it.
        assertNull(service.sendFriendRequest("a").error)
        caller = "a"
        // Caller is back to a before reading, because the server acts for whoever caller names.
        assertEquals(setOf(UserId("b")), firstValue(friends.incomingRequests))

        // Accepting as a should move b from incoming requests into the friend set read next.
        assertNull(friends.acceptFriendRequest("b").error)
        assertEquals(setOf(UserId("b")), firstValue(friends.friends))
    }
}
