package app.core

import android.os.Looper
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.api.features.room.data.RoomUserUpdate
import fm.here.ui.features.lobby.rooms.RoomsScreen
import fm.here.ui.features.room.RoomBouncerScreen
import fm.here.ui.features.templatepicker.TemplatePickerScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * Job 9 as the app joins it (RoomsScreen's presenter from the lookup, its first-commit event handler): the user's
 * rooms (each tile with the members in it and their profiles), the search, opening, muting (its menu offers Mute or
 * Unmute by the room's sound) and leaving one; leaving a room twice shows the quick action's error.
 */
@OptIn(com.slack.circuit.runtime.InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class RoomsJobTest {
    @get:Rule
    val compose = createComposeRule()

    private val server = StubServer.start(0)
    private val opened = mutableListOf<Screen>()
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { opened += screen }
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = null
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @After
    fun stop() {
        // The next test's app starts signed out (the Auth stand-in keeps its user for the process).
        FirebaseAuth.getInstance().signOut()
        server.stop()
        stopKoin()
    }

    private fun until(check: () -> Boolean) = compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); check() }

    private var state: ChatState2? = null
    private lateinit var presenter: RoomsViewModel

    /** [email] signs up (against this test's server, the lobby's website at [website]), makes the room Tea time and opens the Rooms sheet. */
    private fun showRoomsOfNewUser(email: String, website: String? = null): Pair<org.koin.core.scope.Scope, String> {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        auth.createUserWithEmailAndPassword(email, "secret1")
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        val config = GlobalContext.get().get<LobbyConfig>()
        loadKoinModules(module {
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
            if (website != null) single { with(config) { LobbyConfig(assets, caching, lobbyBackgroundConfig, onboardingRoomId, mediaPlayerPath, newbieRoomId, soundEffects, website, welcomeEnvironmentName, videoCountLimit) } }
        })
        val uid = auth.currentUser!!.uid
        until { GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value)?.getOrNull<String>() == uid }
        val authed = GlobalContext.get().getScope(AuthedScope.qualifier.value)
        val roomId = runBlocking { authed.get<RoomRepository>().createRoom("Tea time", null, false) }.getOrThrow().token

        presenter = ScreenPresenterLookup().create(RoomsScreen, navigator, CircuitContext(null)) as RoomsViewModel
        // in the app's theme and sheet host, as the lobby's Rooms button opens it
        compose.setContent {
            HereTheme(GlobalContext.get().get()) { SideAlignedContent(ComposeState.Bottom, {}) { state = presenter.present().also { RoomsScreenUi.Content(it, Modifier) } } }
        }
        until { state?.roomTiles?.rooms?.isNotEmpty() == true }
        return authed to roomId
    }

    @Test
    fun roomsAreListedSearchedOpenedMutedAndLeft() {
        val (authed, roomId) = showRoomsOfNewUser("ivy@example.com")
        val uid = authed.get<String>()
        // the sheet's text is light on its dark surface (it was the default black)
        assertTrue(compose.textLayout("My rooms").layoutInput.style.color.luminance() > 0.5f)
        // The sheet's tile and its menu (the user's own room: delete, no leave).
        until { compose.onAllNodesWithText("Tea time").fetchSemanticsNodes().isNotEmpty() }
        // the tile has the height for its title row: the name is laid out whole (two fixed columns left it 3 dp)
        assertFalse(compose.textLayout("Tea time").didOverflowHeight)
        compose.onNodeWithContentDescription("Room menu").performClick()
        until { compose.onAllNodesWithText("Delete room").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Leave room").assertDoesNotExist()
        // the room's sound is on: the menu offers Mute only
        compose.onNodeWithText("Mute").assertExists()
        compose.onNodeWithText("Unmute").assertDoesNotExist()
        assertEquals(listOf(roomId to "Tea time"), state!!.roomTiles.rooms.map { it.id to it.title })
        assertTrue(state!!.roomTiles.rooms.single().isOwner)
        // Someone in the room: the tile lists them, with their profile.
        runBlocking { FirebaseFirestore.getInstance().collection("userProfiles").document("bob1").set(mapOf("displayName" to "Bob", "username" to "bob")).await() }
        runBlocking { authed.get<RoomPresenceWriter>().announceDatabase(roomId, "bob1", RoomUserUpdate(state = UpdatableField.Update.Set(RoomUserUpdate.ONLINE_STATE))).getOrThrow() }
        until { state!!.roomTiles.rooms.single().users[UserId("bob1")]?.name == "Bob" }
        assertEquals(listOf(UserId("bob1")), state!!.roomTiles.rooms.single().memberIds)

        state!!.send.invoke(RoomAction.OnNewSearchQuery("chess"))
        until { state!!.roomTiles.empty }
        state!!.send.invoke(RoomAction.OnNewSearchQuery("TEA"))
        until { state!!.roomTiles.rooms.size == 1 }

        state!!.send.invoke(RoomAction.OnRoomClick(roomId))
        assertEquals(roomId, (opened.removeAt(0) as RoomBouncerScreen.WithRoomId).roomId.token)
        // No friends: a new room starts at the template picker without members.
        state!!.send.invoke(RoomAction.OnAddRoomClicked.INSTANCE)
        assertEquals(TemplatePickerScreen.Standalone(emptySet()), opened.removeAt(0))

        val lobby = authed.get<LobbyRepository>()
        state!!.send.invoke(RoomAction.MuteRoom(roomId))
        until { runBlocking { lobby.remote.fetchMemberships(uid) }.value!!.single().pushEnabled == false }
        // muted: the menu offers Unmute only; after Unmute, Mute again
        until { state!!.quickActionsInProgress.isEmpty() }
        compose.onNodeWithContentDescription("Room menu").performClick()
        until { compose.onAllNodesWithText("Unmute").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Mute").assertDoesNotExist()
        compose.onNodeWithText("Unmute").performClick()
        until { state!!.quickActionsInProgress.isEmpty() && state!!.roomTiles.rooms.single().soundOn }
        compose.onNodeWithContentDescription("Room menu").performClick()
        until { compose.onAllNodesWithText("Mute").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Unmute").assertDoesNotExist()

        state!!.send.invoke(RoomAction.LeaveRoom(roomId))
        until { state!!.roomTiles.rooms.isEmpty() && state!!.quickActionsInProgress.isEmpty() }
        assertEquals(null, state!!.error)
        // Not a member any more: the server refuses, and the quick action's error shows.
        state!!.send.invoke(RoomAction.LeaveRoom(roomId))
        until { state!!.error == ChatState2.ChatError.QuickActionError.INSTANCE }
    }

    /** The menu's Delete room, confirmed, deletes the room on the room service: it leaves the list; its share link names the lobby's website. */
    @Test
    fun aDeletedRoomLeavesTheListAndASharedOneNamesTheWebsite() {
        val (authed, roomId) = showRoomsOfNewUser("joy@example.com", "https://rooms.example/")
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("userProfiles").document(authed.get<String>()).set(mapOf("username" to "joy"))
        until { presenter.currentUser != null }
        state!!.send.invoke(RoomAction.OnShareClick(roomId, null, "Tea time"))
        val shared = (opened.removeAt(0) as fm.here.uicore.navigation.NavAction.ExternalIntent).intent
            .getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.endsWith("https://rooms.example/$roomId"))

        compose.onNodeWithContentDescription("Room menu").performClick()
        until { compose.onAllNodesWithText("Delete room").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Delete room").performClick()
        until { compose.onAllNodesWithText("Delete this room for everyone?").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Delete").performClick()
        until { state!!.roomTiles.rooms.isEmpty() && state!!.quickActionsInProgress.isEmpty() }
        assertEquals(null, state!!.error)
        assertEquals(null, runBlocking { authed.get<LobbyRepository>().fetchRoomInfo(roomId) })
    }
}
