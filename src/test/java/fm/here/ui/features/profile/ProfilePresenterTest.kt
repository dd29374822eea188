/*
 * Tests the profile sheet's presenter as the app's presenter lookup creates it, using a navigator
 * that records every screen passed to goTo. The first test creates a user, presents that user's
 * own profile, expects Relationship.Self, and checks that the settings action navigates to
 * SettingsScreen. The second test sets up a local StubServer and makes the user friends with "cb"
 * by posting a request as cb and accepting it through FriendsRepository. It then creates a room
 * named Den, renders the real profile UI, and taps Call and then Den. Finally it polls cb's chat
 * feed until that feed contains the room's id.
 */
package fm.here.ui.features.profile

import app.core.ProfileScreenState

import androidx.compose.ui.test.junit4.createComposeRule
import app.core.Navigator
import app.core.Presenter
import app.core.ScreenPresenterLookup
import app.core.UserId
import app.core.AuthedScope
import app.core.FriendsRepository
import app.core.ImageLoaderHost
import app.core.ScreenUiLookup
import app.core.StateRenderer3
import app.core.chatClient
import app.core.postAs
import app.core.signInAgainst
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import com.google.firebase.auth.FirebaseAuth
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.InternalCircuitApi
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.settings.SettingsScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The own-profile sheet's presenter (ProfileSheet through the app's presenter lookup, as the lobby title opens it):
 * for the signed-in user it presents Relationship.Self, and its settings action opens SettingsScreen; on a friend's
 * profile Call opens the call panel, whose room picked invites the friend to it.
 */
@OptIn(InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class ProfilePresenterTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Each screen the presenter navigates to is recorded in order, and peek returns the last one.
     */
    private val visited = mutableListOf<Screen>()
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { visited += screen }
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = visited.lastOrNull()
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @Before
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Koin is stopped so the next test's app starts it anew.
     */
    @After
    fun stopApp() {
        // The next test's app starts signed out (the Auth stand-in keeps its user for the process).
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    @Test
    fun ownProfileOpensSettings() {
        val auth = FirebaseAuth.getInstance()
        // Creating the account also signs the user in; waitForIdle lets that sign-in settle before
        // the uid is read.
        auth.createUserWithEmailAndPassword("profile@example.com", "secret1")
        compose.waitForIdle()
        val sheet = ProfileSheet(UserId(auth.currentUser!!.uid), null)
        @Suppress("UNCHECKED_CAST")
        val presenter = ScreenPresenterLookup().create(sheet, navigator, CircuitContext(null)) as Presenter<ProfileScreenState>
        var state: ProfileScreenState? = null
        // `state` holds the output of the latest recomposition.
        compose.setContent { state = presenter.present() }
        compose.waitForIdle()

        assertEquals(ProfileScreenState.Relationship.Self, state!!.relationship)
        compose.runOnIdle { state!!.onAction(ProfileAction.SettingsClickAction.INSTANCE) }
        // The settings action must navigate exactly once, to SettingsScreen.
        assertEquals(listOf<Screen>(SettingsScreen), visited)
    }

    @Test
    fun aFriendsCallPanelInvitesThemToAPickedRoom() {
        val server = stubserver.StubServer.start(0)
        try {
            // This is the base URL of the test server, used for direct posts and for polling the
            // chat feed.
            val base = "http://127.0.0.1:${server.port()}/"
            // The device is online (the friends are fetched while it is).
            val manager = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
            val internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            org.robolectric.Shadows.shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            org.robolectric.Shadows.shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
            val uid = signInAgainst(server, "caller@example.com")
            // `signInAgainst` has opened the signed-in scope by this point, so `getScope` can
            // fetch it.
            val authed = GlobalContext.get().getScope(AuthedScope.qualifier.value)
            com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("userProfiles").document("cb").set(mapOf("displayName" to "Cora", "username" to "cora"))
            // Cora ("cb") sends a friend request to the signed-in user.
            postAs(base, "cb", "friends/request", """{"userId":"$uid"}""")
            // The acceptance runs synchronously in the signed-in scope and must come back with a
            // null error.
            assertEquals(null, runBlocking { authed.get<FriendsRepository>().acceptFriendRequest("cb") }.error)
            // The new room's id is kept so that the invite can be found in cb's feed later.
            val den = postAs(base, uid, "room", """{"name":"Den"}""").getString("roomId")
            val sheet = ProfileSheet(UserId("cb"), null)
            @Suppress("UNCHECKED_CAST")
            val presenter = ScreenPresenterLookup().create(sheet, navigator, CircuitContext(null)) as Presenter<ProfileScreenState>
            // The UI for the same sheet is created through ScreenUiLookup and renders the
            // presenter's state.
            val ui = ScreenUiLookup().create(sheet, CircuitContext(null)) as StateRenderer3<ProfileScreenState>
            // ImageLoaderHost takes its loader from Koin, and the sheet's content is drawn inside
            // it.
            compose.setContent { ImageLoaderHost(GlobalContext.get().get()) { ui.Content(presenter.present(), Modifier) } }

            // The call panel lists the user's room; a tap invites the friend to it.
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Call").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Call").performClick()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Den").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Den").performClick()
            // This reads cb's chat feed as cb and is true once the body contains Den's id. `use`
            // closes each response between polls.
            compose.waitUntil(20_000) { chatClient("cb").newCall(okhttp3.Request.Builder().url(base + "v2/chat").build()).execute().use { den in it.body!!.string() } }
        } finally {
            // The server is stopped even when an assertion or wait fails.
            server.stop()
        }
    }
}
