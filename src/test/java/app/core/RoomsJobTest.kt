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
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.lobby.rooms.RoomsScreen
import fm.here.ui.features.room.RoomBouncerScreen
import fm.here.ui.features.templatepicker.TemplatePickerScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
 * rooms, the search, opening, muting and leaving one; leaving a room twice shows the quick action's error.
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
        server.stop()
        stopKoin()
    }

    private fun until(check: () -> Boolean) = compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); check() }

    @Test
    fun roomsAreListedSearchedOpenedMutedAndLeft() {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        auth.createUserWithEmailAndPassword("ivy@example.com", "secret1")
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        loadKoinModules(module {
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
        })
        val uid = auth.currentUser!!.uid
        until { GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value)?.getOrNull<String>() == uid }
        val authed = GlobalContext.get().getScope(AuthedScope.qualifier.value)
        val roomId = runBlocking { authed.get<RoomRepository>().createRoom("Tea time", null, false) }.getOrThrow().token

        val presenter = ScreenPresenterLookup().create(RoomsScreen, navigator, CircuitContext(null)) as RoomsViewModel
        var state: ChatState2? = null
        // in the app's theme and sheet host, as the lobby's Rooms button opens it
        compose.setContent {
            HereTheme(GlobalContext.get().get()) { SideAlignedContent(ComposeState.Bottom, {}) { state = presenter.present().also { RoomsScreenUi.Content(it, Modifier) } } }
        }
        until { state?.roomTiles?.rooms?.isNotEmpty() == true }
        // the sheet's text is light on its dark surface (it was the default black)
        assertTrue(compose.textLayout("My rooms").layoutInput.style.color.luminance() > 0.5f)
        // The sheet's tile and its menu (the user's own room: delete, no leave).
        until { compose.onAllNodesWithText("Tea time").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Room menu").performClick()
        until { compose.onAllNodesWithText("Delete room").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Leave room").assertDoesNotExist()
        assertEquals(listOf(roomId to "Tea time"), state!!.roomTiles.rooms.map { it.id to it.title })
        assertTrue(state!!.roomTiles.rooms.single().isOwner)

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

        state!!.send.invoke(RoomAction.LeaveRoom(roomId))
        until { state!!.roomTiles.rooms.isEmpty() && state!!.quickActionsInProgress.isEmpty() }
        assertEquals(null, state!!.error)
        // Not a member any more: the server refuses, and the quick action's error shows.
        state!!.send.invoke(RoomAction.LeaveRoom(roomId))
        until { state!!.error == ChatState2.ChatError.QuickActionError.INSTANCE }
    }
}
