/*
 * Drives BoidsPresenter end to end under Robolectric, with a Koin application built from the app's
 * modules plus a small module that sends REST calls to a local StubServer and supplies a socket
 * that never emits. An authed scope is given the user id and a coroutine scope before anything is
 * resolved from it. The test acts as two users by changing the token that the shared OkHttp
 * interceptor reads. It then renders the presenter in Compose and polls its ViewState, while a
 * recording Navigator captures the screens the presenter opens.
 */
package app.core

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.profile.ProfileSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.DeserializationStrategy
import okhttp3.Call
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * The lobby's boids (BoidsPresenter over the authed scope's friends): a user without friends gets the invite prompt and
 * sees a pending request's count, its sender among the suggested boids; once it is accepted the friend flies too and the prompt goes; a boid's click opens
 * that user's profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoidsPresenterTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Port 0 lets the stub server take any free port, so every URL is built from server.port().
     */
    private val server = StubServer.start(0)
    /**
     * Declared into the authed scope; stop() cancels it before the server goes down, so work
     * launched there does not outlive the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Read on every request, so reassigning it changes whose token the next call carries.
     */
    private var caller = "ba"
    private val visited = mutableListOf<Screen>()
    /**
     * Only goTo records anything; peek reports the last recorded screen, and pop and the back
     * stack are inert, so navigation is checked through visited alone.
     */
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { visited += screen }
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = visited.lastOrNull()
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @After
    fun stop() {
        scope.cancel()
        server.stop()
    }

    /** The selector's click, as the UI sends it (on the main thread, its state change applied). */
    private fun select(state: ViewState, selector: BoidSelectorState) = compose.runOnIdle {
        state.onSend.invoke(UiEvent2.OnSelectorClick(selector))
        // Flushes pending snapshot writes so that observers see the selector change before
        // runOnIdle returns and the next waitUntil starts polling.
        Snapshot.sendApplyNotifications()
    }

    @Test
    fun boidsFollowTheFriendsAndRequests() {
        val base = "http://127.0.0.1:${server.port()}/"
        // Every URL field in the config is the stub server's base.
        val config = AppConfig(base, base + "fn/", 0L, base, 0L, null, "", base, AppConfig.ImageSizes(3, 2, 1), "", base, "", base)
        // Always reports Connected and emits no events, so the presenter's data comes only from
        // REST and Firestore.
        val socket = object : ScopeProvider {
            override val state = MutableStateFlow(ScopeProvider.ConnectionState.Connected)

            override fun <T : Any> subscribe(event: String, strategy: DeserializationStrategy<T>) = emptyFlow<T>()
        }
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability so connectivity checks see the device
        // as online.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        val koin = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(ApiModule.module, DispatchersModule.module, AuthModule.module, NetworkModule.module, UserModule.module, RequestsModule.module, GroupMembersModule.module, HomeModule.module, module {
                single { config }
                single<Call.Factory>(TypeQualifier(Retrofit::class)) {
                    // The header value is read when each request is sent, not when the client is
                    // built.
                    OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("X-Auth-Token", caller).build()) }.build()
                }
                single<ScopeProvider> { socket }
            })
        }.koin
        // Both the user id and the coroutine scope are declared before FriendsRepository and the
        // presenter's other arguments are resolved from this scope.
        val authed = koin.createScope("_authed_", AuthedScope.qualifier)
        authed.declare("ba")
        authed.declare(scope)
        val friends = authed.get<FriendsRepository>()
        val boids = BoidsPresenter(friends, authed.get(), authed.get(), navigator, "ba")

        // bb asks ba; the backend records the pending request in Firestore.
        caller = "bb"
        runBlocking {
            // A null error is the only outcome accepted before the Firestore record is added.
            assertNull(friends.api.sendFriendRequest("ba").error)
            com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("friendRequests")
                .add(mapOf("requester" to "bb", "receiver" to "ba", "status" to "pending")).await()
        }
        // Switched back before composing, so every later call, including the acceptance, carries
        // ba's token.
        caller = "ba"
        var state: ViewState? = null
        compose.setContent { state = boids.present() }
        // The 20-second budget covers the REST load and the Firestore update; while ba has no
        // friends, only ba is shown.
        compose.waitUntil(20_000) { state!!.pendingFriendRequestCount == 1 && state!!.showInviteContactsCTA }
        assertEquals(setOf(UserId("ba")), state!!.showUserIds)
        // The Suggested selector shows who asked; Friends shows the friends again.
        select(state!!, BoidSelectorState.Suggested)
        compose.waitUntil(5_000) { UserId("bb") in state!!.showUserIds }
        assertEquals(true, state!!.hasSuggested)
        select(state!!, BoidSelectorState.Friends)
        compose.waitUntil(5_000) { state!!.showUserIds == setOf(UserId("ba")) }

        // Accepted as ba, through the repository rather than the UI.
        runBlocking { assertNull(friends.acceptFriendRequest("bb").error) }
        compose.waitUntil(20_000) { UserId("bb") in state!!.showUserIds }
        assertEquals(false, state!!.showInviteContactsCTA)

        // The assertion follows the call directly, so the navigation has to happen inside onSend.
        state!!.onSend.invoke(UiEvent2.OnBoidClick("bb"))
        assertEquals(ProfileSheet(UserId("bb"), null), visited.last())
    }
}
