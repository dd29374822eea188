/*
 * Drives the call-a-friend flow end to end under Robolectric. It signs up a Firebase user, sends
 * the app's Retrofit traffic to a local StubServer port, makes a friend and creates a room, then
 * shows each screen through the same presenter and UI lookups the app uses. The navigator only
 * records where the UI asks to go, so the test reads `visited` and shows that screen itself
 * through `show`. An `offline` flag in the interceptor makes one call attempt fail before the next
 * one succeeds. The test ends when presence marks the friend online and no pending calls remain.
 */
package app.core

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.api.features.room.data.RoomUserUpdate
import fm.here.ui.features.room.RoomBouncerScreen
import fm.here.ui.features.room.call.RoomCallSheet
import fm.here.ui.features.room.members.RoomMembersSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/** Job 21 (call a friend): the members sheet's Call friends opens the call sheet, whose Call rings the friend in the room until they come in (a failed call resets). */
@OptIn(com.slack.circuit.runtime.InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class RoomCallSheetJobTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Its port is read back through server.port() wherever a URL is built or a request is
     * redirected.
     */
    private val server = StubServer.start(0)
    /**
     * Only goTo writes here, and it only appends; pop neither removes nor returns anything, so the
     * last entry is the latest navigation.
     */
    private val visited = mutableListOf<Screen>()
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { visited += screen }
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = visited.lastOrNull()
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }
    /**
     * Read inside setContent, so assigning a new screen on the UI thread recomposes to that
     * screen.
     */
    private val shown = mutableStateOf<Screen?>(null)

    @After
    fun stop() {
        server.stop()
        // Stopping Koin lets the next test load its modules into a fresh container.
        stopKoin()
    }

    /**
     * Each poll idles Robolectric's main looper so posted main-thread work runs; the wait throws
     * once the 20-second timeout passes.
     */
    private fun waitFor(done: () -> Boolean) = compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    /** Shows [screen] as the app does: its presenter and UI from the lookups (in place of the one before). */
    @Suppress("UNCHECKED_CAST")
    private fun show(screen: Screen) {
        // The compose rule allows setContent only once, so later calls just swap `shown` on the UI
        // thread.
        if (shown.value != null) return compose.runOnUiThread { shown.value = screen }
        shown.value = screen
        compose.setContent {
            val current = shown.value ?: return@setContent
            // Keying on the screen throws away the remembered presenter and renderer when the
            // screen changes; without it the old presenter would keep running.
            key(current) {
                val presenter = remember { ScreenPresenterLookup().create(current, navigator, CircuitContext(null)) as Presenter<SearchState> }
                val renderer = remember { ScreenUiLookup().create(current, CircuitContext(null)) as StateRenderer3<SearchState> }
                renderer.Content(presenter.present(), Modifier)
            }
        }
    }

    @Test
    fun callingAFriendFromTheCallSheetRingsThem() {
        // Online (the friends load while connected).
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the INTERNET capability, so the app sees itself as online while
        // the friends load.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val auth = FirebaseAuth.getInstance()
        // Signing out first means the user created next is this test's user, not one left over
        // from another test.
        auth.signOut()
        auth.createUserWithEmailAndPassword("cal@example.com", "secret1")
        var offline = false
        // Every request gets its port rewritten to the server's port; while `offline` is true, the
        // interceptor throws before proceeding, so the request never leaves.
        val toServer = Interceptor { chain -> if (offline) throw java.io.IOException("offline"); chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        // The port rewrite runs before AuthTokenInterceptor, so the token is added to the already
        // redirected request.
        loadKoinModules(module { single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() } })
        // The authed scope exists only after sign-in is seen; the repositories and services below
        // are resolved from it.
        waitFor { GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value) != null }
        val uid = auth.currentUser!!.uid
        val base = "http://127.0.0.1:${server.port()}/"
        // Bob (his own token on the stub server) asks, the user accepts: they are friends.
        runBlocking { FirebaseFirestore.getInstance().collection("userProfiles").document("bob1").set(mapOf("displayName" to "Bob", "username" to "bob")).await() }
        postAs(base, "bob1", "friends/request", """{"userId":"$uid"}""")
        val authed = GlobalContext.get().getScope(AuthedScope.qualifier.value)
        // The friendship must be in place before the call sheet can list the friend; a non-null
        // error fails here.
        assertNull(runBlocking { authed.get<FriendsRepository>().acceptFriendRequest("bob1") }.error)
        val roomId = runBlocking { authed.get<RoomService>().createRoom(CreateRoomRequest(uid, "Den", true, null)).getOrThrow().roomId }
        show(RoomBouncerScreen.WithRoomId(RoomId(roomId), Analytics.RoomSource.RoomList, false))
        // The bouncer navigates with goTo, so the first entry in `visited` is the room screen it
        // opens.
        waitFor { visited.isNotEmpty() }
        // In the room (its scope open, as the room screen opens it), the members sheet (RoomPanelsTest opens it from the room).
        compose.runOnUiThread { RoomScope.enterRoom(visited.single() as fm.here.ui.features.room.RoomScreen) }
        show(RoomMembersSheet)
        // Matches either a visible label or a content description, so the button is found in
        // either form.
        val callFriends = hasText("Call friends") or hasContentDescription("Call friends")
        waitFor { compose.onAllNodes(callFriends).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(callFriends)[0].performClick()
        waitFor { visited.last() == RoomCallSheet }
        show(RoomCallSheet)
        waitFor { compose.onAllNodesWithText("Bob").fetchSemanticsNodes().isNotEmpty() }
        // A call that can't be sent shows Failed, which the row resets to Call a second later.
        offline = true
        // onNodeWithText matches whole text by default and needs exactly one match, so only the
        // friend's Call button fits.
        compose.onNodeWithText("Call").performClick()
        waitFor { compose.onAllNodesWithText("Failed").fetchSemanticsNodes().isNotEmpty() }
        // Going back online before waiting lets the next click reach the server.
        offline = false
        waitFor { compose.onAllNodesWithText("Call").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Call").performClick()
        // The call reaches Bob: an invite to the room in their chat (what his call banner shows), the row Calling.
        waitFor { compose.onAllNodesWithText("Calling").fetchSemanticsNodes().isNotEmpty() }
        // Reads the friend's chats with the friend's own client; `use` closes the response after
        // the body is parsed.
        val chats = chatClient("bob1").newCall(okhttp3.Request.Builder().url(base + "v2/chat").build()).execute().use { JSONObject(it.body!!.string()) }
        val call = chats.getJSONArray("chats").getJSONObject(0).getJSONObject("lastMessage")
        // The invite's message carries the room id and its userId is the caller, so the friend is
        // asked into this room.
        org.junit.Assert.assertEquals(listOf("invite", roomId, uid), listOf(call.getString("type"), call.getString("message"), call.getString("userId")))
        // Bob comes in: he is off the list, no longer being called.
        runBlocking { authed.get<RoomPresenceWriter>().announceDatabase(roomId, "bob1", RoomUserUpdate(state = UpdatableField.Update.Set(RoomUserUpdate.ONLINE_STATE))).getOrThrow() }
        waitFor { compose.onAllNodesWithText("Bob").fetchSemanticsNodes().isEmpty() }
        // Once the friend is in the room, the call is no longer pending.
        org.junit.Assert.assertEquals(emptyList<UserId>(), KoinScopes.getScope().get<CallRepository>().pendingCalls.value)
    }
}
