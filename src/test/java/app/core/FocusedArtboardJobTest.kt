package app.core

import android.os.Looper
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.IntSize
import com.google.firebase.auth.FirebaseAuth
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.room.RoomBouncerScreen
import fm.here.ui.features.room.RoomScreen
import fm.here.ui.features.room.focused.artboard.FocusedArtboardOverlay
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Job 18 as the app joins it: a long press on the room's artboard opens it focused; a stroke drawn there is stored and
 *  another member of the room sees it, as a line the room's layer store ends on it. */
@OptIn(com.slack.circuit.runtime.InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class FocusedArtboardJobTest {
    @get:Rule
    val compose = createComposeRule()

    private val server = StubServer.start(0)
    private val visited = mutableListOf<Screen>()
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { visited += screen }
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = visited.lastOrNull()
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }
    private val shown = mutableStateOf<Screen?>(null)
    private val overlay = mutableStateOf<Screen?>(null)
    private val states = mutableMapOf<Screen, SearchState>()

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun until(done: () -> Boolean) = compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    /** The room and, over it, the overlay it opened: each presenter and UI from the app's lookups. */
    @Suppress("UNCHECKED_CAST")
    private fun showRoom(room: Screen) = compose.setContent {
        listOfNotNull(shown.value, overlay.value).forEach { screen ->
            key(screen) {
                val presenter = remember { ScreenPresenterLookup().create(screen, navigator, CircuitContext(null)) as Presenter<SearchState> }
                val renderer = remember { ScreenUiLookup().create(screen, CircuitContext(null)) as StateRenderer3<SearchState> }
                renderer.Content(presenter.present().also { states[screen] = it }, Modifier)
            }
        }
    }

    @Test
    fun strokeOnAFocusedArtboardIsSeenByAnotherMember() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("rue@example.com", "secret1")
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        loadKoinModules(module {
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
        })
        until { GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value) != null }
        val uid = auth.currentUser!!.uid
        val authed = GlobalContext.get().getScope(AuthedScope.qualifier.value)
        val roomId = runBlocking { authed.get<RoomService>().createRoom(CreateRoomRequest(uid, "Den", true, null)).getOrThrow().roomId }
        val room = RoomScreen(RoomId(roomId), RoomBouncerScreen.Stamp("t"))
        shown.value = room
        showRoom(room)
        until { (states[room] as? RoomState)?.room != null }
        compose.runOnUiThread { (states[room] as RoomState).send.invoke(CanvasAction.OnAddArtboardClick.INSTANCE) }
        until { (states[room] as RoomState).elements.elementStates.isNotEmpty() }
        val artboard = (states[room] as RoomState).elements.elementStates.values.single().getBoardItem()

        // The long press focuses it: the room opens the artboard's overlay.
        compose.runOnUiThread { (states[room] as RoomState).selection.onLongPress(artboard, 0L) }
        val focused = visited.last() as FocusedArtboardOverlay
        assertEquals(listOf(roomId, artboard.id), listOf(focused.roomId.token, focused.elementId.value))
        compose.runOnUiThread { overlay.value = focused }
        until { (states[focused] as? FocusedArtboardState)?.item != null }

        // A drag (density 2: 20 px are 10 board units) is one stroke, stored in the artboard's lines when it ends.
        val controller = (states[focused] as FocusedArtboardState).controller
        compose.runOnUiThread {
            listOf(Offset(20f, 20f), Offset(120f, 60f)).forEach { controller.moveElement(artboard.id, ColorPalettes.defaultColor, it, IntSize(600, 450), 2f) }
            controller.interactions.release(artboard.id)
        }
        val bob = GlobalContext.get().createScope("_authed_bob", AuthedScope.qualifier).apply {
            declare("bob")
            declare(CoroutineScope(SupervisorJob() + Dispatchers.IO))
        }.get<BoardElementRepository>().observeElements(roomId)
        until { (bob.value?.result?.value?.single() as? BoardItem.ArtboardBoardItem)?.layers?.isNotEmpty() == true }
        val stroke = (bob.value!!.result.value!!.single() as BoardItem.ArtboardBoardItem).layers.getValue("0")
        assertEquals(listOf(BpOffset(10f, 10f), BpOffset(60f, 30f)), stroke.points)
        assertEquals(ColorPalettes.defaultColor, stroke.color)
        // A line the room's layer store ends on the artboard (RoomDrawingsSync) is added to its lines under its index.
        compose.runOnUiThread {
            val layers = (states[room] as RoomState).drawings
            listOf(BpOffset(5f, 5f), BpOffset(9f, 9f)).forEach { layers.emitEvent(it, ColorPalettes.defaultColor, artboard.id, Stroke.StrokeMode.DRAW) }
            layers.endEvent(artboard.id)
        }
        until { (bob.value?.result?.value?.single() as? BoardItem.ArtboardBoardItem)?.layers?.size == 2 }
        assertEquals(listOf(BpOffset(5f, 5f), BpOffset(9f, 9f)), (bob.value!!.result.value!!.single() as BoardItem.ArtboardBoardItem).layers.getValue("1").points)
        // Leaving exits the room (its scope closes before Koin stops).
        compose.runOnUiThread { overlay.value = null; shown.value = null }
        compose.waitForIdle()
    }
}
