/*
 * Drives the friend-request flow end to end through the same presenters the sheets get, against a
 * local StubServer, with a second test that renders the search list directly. Each presenter's
 * state is composed inside one Compose host whose `content` lambda is swapped out. `signIn`
 * switches the user and waits for the app's signed-in scope to belong to that user. `present`
 * swaps in a new presenter and returns a getter for its latest state. `until` pumps the Compose
 * clock and the main looper until a condition holds. The steps must run in order, because each
 * `signIn` clears the previous presenter and every later step reads the state left by the earlier
 * ones.
 */
package fm.here.ui.features.friends

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import app.core.Analytics
import app.core.AuthedScope
import app.core.AuthTokenInterceptor
import app.core.ConnectionState
import app.core.DisplayUser
import app.core.FriendSource
import app.core.FriendRequestStatus
import app.core.FriendsScreenState
import app.core.FriendsSearchList
import app.core.FriendsState
import app.core.Navigator
import app.core.Presenter
import app.core.ScreenPresenterLookup
import app.core.SearchScreenState
import app.core.SentRequestStatus
import app.core.SuggestedFriend
import app.core.TextSource2
import app.core.UserAction2
import app.core.UserId
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.InternalCircuitApi
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.profile.ProfileAction
import app.core.ProfileScreenState
import fm.here.ui.features.profile.ProfileSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * Jobs 33 and 30 through the app's presenters as the sheets get them (the presenter lookup), against the stand-in
 * server: Ann finds Bob by name in the friends sheet and asks him; Bob ignores it in his requests sheet (the row goes);
 * Ann asks again from Bob's profile, Bob accepts, and his friends list shows Ann; on Ann's side Bob's profile is a
 * friend's, and Unfriend ends it.
 */
@OptIn(InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class FriendsJobTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Port 0 lets the OS pick a free port, and the interceptor reads it back through
     * `server.port()`.
     */
    private val server = StubServer.start(0)
    /**
     * The navigator does nothing, so navigation is not checked in these tests.
     */
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) {}
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = null
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }
    /**
     * `content` is Compose state, so assigning a new lambda recomposes the single host set up in
     * `online`; only one presenter is in composition at a time.
     */
    private var content by mutableStateOf<@Composable () -> Unit>({})

    @Before
    fun online() {
        // This makes the Robolectric ConnectivityManager report the internet capability on the
        // active network, so the app treats the device as online.
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        // The app's REST calls go to this test's server (before anything builds the client).
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        // This overrides the Retrofit-qualified `Call.Factory`. Every request keeps its host and
        // path but gets the test server's port, and then the app's AuthTokenInterceptor runs on
        // the rewritten request.
        loadKoinModules(module {
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
        })
        // `setContent` is called once per rule; after this, content changes only through
        // `content`.
        compose.setContent { content() }
    }

    @After
    fun stop() {
        // The server and Koin are both stopped so the next test starts with a fresh app.
        server.stop()
        stopKoin()
    }

    /**
     * This returns the user's uid. When signing in fails (the account does not exist yet), the
     * failure listener creates the account with the same password.
     */
    private fun signIn(email: String, name: String): String {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        // Clearing `content` disposes the presenter that was bound to the previous user's scope
        // before the new user signs in.
        content = {}
        // the Auth stand-in keeps its accounts across the tests of this run
        auth.signInWithEmailAndPassword(email, "secret1").addOnFailureListener { auth.createUserWithEmailAndPassword(email, "secret1") }
        until { auth.currentUser != null }
        val uid = auth.currentUser!!.uid
        // the app's signed-in scope is this user's (the last user's closes first)
        until { GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value)?.let { !it.closed && it.get<String>() == uid } == true }
        // This writes the profile the search looks up; for example, name "Bob" is stored with
        // username "bob".
        FirebaseFirestore.getInstance().collection("userProfiles").document(uid).set(mapOf("displayName" to name, "username" to name.lowercase()))
        // This lets the Firestore write and any recomposition settle before the caller presents a
        // sheet.
        compose.waitForIdle()
        return uid
    }

    @Suppress("UNCHECKED_CAST")
    private fun <S> present(screen: Screen): () -> S? {
        var state: S? = null
        val presenter = ScreenPresenterLookup().create(screen, navigator, CircuitContext(null)) as Presenter<*>
        content = { state = presenter.present() as S }
        return { state }
    }

    /** Runs the app (its clock and the main thread) until [done]. */
    private fun until(done: () -> Boolean) {
        // The wait is 20 seconds of wall-clock time; past that, `check` throws
        // IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass advances the Compose clock by 100 ms and runs the tasks posted to the main
            // looper. It then sleeps 20 ms so that work off the main thread, such as the server
            // and network calls, can progress.
            compose.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun findAskAcceptAndUnfriend() {
        // Bob signs in first so that his account and profile exist before Ann searches; Ann signs
        // in last, so the first sheet is hers.
        val bob = signIn("bob@example.com", "Bob")
        val ann = signIn("ann@example.com", "Ann")

        val friends = present<FriendsScreenState>(FriendsSheet)
        until { friends() != null }
        friends()!!.callbacks.onAction(UserAction2.SearchQuery("bo"))
        // This waits until the search state is the "bo" query. After that, the results must be
        // exactly Bob's uid.
        until { friends()!!.search.state == SearchScreenState.SearchState.Query("bo") }
        assertEquals(listOf(bob), friends()!!.search.results.map { it.id })
        friends()!!.callbacks.onAction(UserAction2.OnAddFriendClick(bob, Analytics.InviteSentSource.Search))
        // Request statuses are keyed by UserId, so the wrapped uid is looked up.
        until { friends()!!.search.requestStatuses[UserId(bob)] == SentRequestStatus.Sent }

        // Bob ignores the first request: its row goes, and Ann's request with it.
        signIn("bob@example.com", "Bob")
        var requests = present<FriendsState>(FriendRequestsSheet)
        until { requests()?.pendingFriendRequests?.get(UserId(ann)) == FriendRequestStatus.Received }
        // The first send with Ann's uid moves her status to Declined, and the send that follows
        // removes her row, which leaves the map empty.
        requests()!!.send(TextSource2.ResourceText(ann))
        until { requests()!!.pendingFriendRequests[UserId(ann)] == FriendRequestStatus.Declined }
        requests()!!.send(TextSource2.PlaceholderText(ann))
        until { requests()!!.pendingFriendRequests.isEmpty() }

        // Ann asks again from Bob's profile; Bob accepts.
        signIn("ann@example.com", "Ann")
        val bobsProfile = present<ProfileScreenState>(ProfileSheet(UserId(bob), null))
        // Bob's profile reads Stranger because ignoring the first request ended it.
        until { bobsProfile()?.relationship == ProfileScreenState.Relationship.Stranger }
        bobsProfile()!!.onAction(ProfileAction.AddFriendAction.INSTANCE)
        until { bobsProfile()!!.relationship == ProfileScreenState.Relationship.SentFriendRequest }

        signIn("bob@example.com", "Bob")
        requests = present<FriendsState>(FriendRequestsSheet)
        until { requests()?.pendingFriendRequests?.get(UserId(ann)) == FriendRequestStatus.Received }
        // This send with Ann's uid turns her Received request into Accepted.
        requests()!!.send(TextSource2.LiteralText(ann))
        until { requests()!!.pendingFriendRequests[UserId(ann)] == FriendRequestStatus.Accepted }
        val bobsFriends = present<FriendsScreenState>(FriendsSheet)
        // Bob's friends list must hold exactly one name, "Ann".
        until { bobsFriends()?.friends?.map { it.name } == listOf("Ann") }

        signIn("ann@example.com", "Ann")
        val friendsProfile = present<ProfileScreenState>(ProfileSheet(UserId(bob), null))
        // On Ann's side, the accepted request makes Bob's profile a Friend's; unfriending takes it
        // back to Stranger.
        until { friendsProfile()?.relationship == ProfileScreenState.Relationship.Friend }
        friendsProfile()!!.onAction(ProfileAction.UnfriendAction.INSTANCE)
        until { friendsProfile()!!.relationship == ProfileScreenState.Relationship.Stranger }
    }

    @Test
    fun aSuggestedUserTheSearchFindsShowsInBothLists() {
        // No sign-in or server is used here. Bob is passed both as a search result and as a
        // suggestion from Search, so "Bob" must be shown twice, once per list.
        val bob = DisplayUser("bob", "Bob", "bob", null, null, null, null, ConnectionState.Unknown)
        content = {
            FriendsSearchList(SearchScreenState.SearchState.Query("bo"), {}, {}, {}, {}, persistentListOf(bob),
                persistentMapOf(), persistentListOf(SuggestedFriend(bob, FriendSource.Search)),
                PaddingValues())
        }
        until { compose.onAllNodes(hasText("Bob")).fetchSemanticsNodes().size == 2 }
    }
}
