package app.core

import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.room.RoomBouncerScreen
import fm.here.ui.features.room.RoomScreen
import fm.here.ui.features.room.decor.RoomDecorSheet
import fm.here.ui.features.groups.remix.MuralRemixSheet
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Rule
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
 * Jobs 15 and 16 as the app joins them (the presenter and UI lookups): the bouncer lets a member into a room made
 * through the room API and opens RoomScreen, which opens the in-room scope (with its presence loop); an
 * unknown room shows the bouncer's own message. Job 17: canvas items (Mirror for a camera tile alone). Job 39: a picture
 * remixed from the room.
 */
@OptIn(com.slack.circuit.runtime.InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class RoomJobTest {
    @get:Rule(order = 1)
    val compose = createComposeRule()

    /** Koin stops once the compose rule has closed the activity: a room still shown then (a failed step) exits through it. */
    @get:Rule(order = 0)
    val koin = object : org.junit.rules.ExternalResource() { override fun after() = stopKoin() }

    private val server = StubServer.start(0)
    private val visited = mutableListOf<Screen>()
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { visited += screen }
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = visited.lastOrNull()
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @After
    fun stop() {
        // The next test's app starts signed out (the Auth stand-in keeps its user for the process).
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    private fun signIn(email: String): String {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        auth.createUserWithEmailAndPassword(email, "secret1")
        auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Rae").build())
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        loadKoinModules(module {
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
        })
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value) != null }
        return auth.currentUser!!.uid
    }

    private val shown = mutableStateOf<Screen?>(null)
    private var state: SearchState? = null

    /** Shows [screen] as the app does: its presenter and UI from the lookups (one composition; later screens replace it). */
    @Suppress("UNCHECKED_CAST")
    private fun show(screen: Screen) {
        if (shown.value != null) return compose.runOnUiThread { shown.value = screen }
        shown.value = screen
        compose.setContent {
            val current = shown.value ?: return@setContent
            key(current) {
                val presenter = remember { ScreenPresenterLookup().create(current, navigator, CircuitContext(null)) as Presenter<SearchState> }
                val renderer = remember { ScreenUiLookup().create(current, CircuitContext(null)) as StateRenderer3<SearchState> }
                renderer.render(presenter.present().also { state = it }, Modifier, currentComposer, 0)
            }
        }
    }

    @Test
    fun bouncerOpensTheRoomWithTheUserPresent() {
        val uid = signIn("rae@example.com")
        val authed = GlobalContext.get().getScope(AuthedScope.qualifier.value)
        val roomId = runBlocking { authed.get<RoomService>().createRoom(CreateRoomRequest(uid, "Den", true, null)).getOrThrow().roomId }

        show(RoomBouncerScreen.WithRoomId(RoomId(roomId), Analytics.RoomSource.RoomList, false))
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); visited.isNotEmpty() }
        val room = visited.single() as RoomScreen
        assertEquals(roomId, room.roomId.token)

        compose.runOnUiThread { visited.clear() }
        show(room)
        // The in-room scope holds the room; its presence loop announces the user at once, who is then present in the
        // room RoomPresenter draws (its canvas's cursors know who is here), and the room's info has loaded.
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            (state as? RoomState)?.let { it.room?.name == "Den" && UserId(uid) in it.cursors.present.value } == true
        }
        assertEquals(roomId, KoinScopes.findScope()!!.get<RoomId>().token)
        // Job 17 through the room's handler: the Artboard button's action places an artboard on top, in view, which the
        // board stores and the canvas then holds.
        compose.runOnUiThread { (state as RoomState).send.invoke(CanvasAction.OnAddArtboardClick.INSTANCE) }
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            (state as RoomState).elements.elementStates.values.any { it.getBoardItem() is BoardItem.ArtboardBoardItem }
        }
        val artboard = (state as RoomState).elements.elementStates.values.map { it.getBoardItem() }.single { it is BoardItem.ArtboardBoardItem }
        assertEquals(listOf(1, 300f, 225f), listOf(artboard.zIndex, artboard.size.width, artboard.size.height))
        // Job 19: the Decor button opens the decor sheet with the decor launcher's key; a picked decor comes back by that
        // key and is placed above the artboard.
        compose.runOnUiThread { (state as RoomState).send.invoke(CanvasAction.OpenDecorPicker.INSTANCE) }
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); visited.lastOrNull() is RoomDecorSheet }
        compose.runOnUiThread { ResultRegistry.shared.onResult(visited.last() as RoomDecorSheet, DecorResult(Analytics.ItemCategory.Pets, "http://127.0.0.1/cat.png")) }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); (state as RoomState).elements.elementStates.values.count { it.getBoardItem() is BoardItem.ImageBoardItem } == 1 }
        val decor = (state as RoomState).elements.elementStates.values.map { it.getBoardItem() }.single { it is BoardItem.ImageBoardItem }
        assertEquals(listOf(2, "http://127.0.0.1/cat.png"), listOf(decor.zIndex, (decor as BoardItem.ImageBoardItem).imageUrl))
        // Job 39: the picture's Remix (the session's remix action) opens the remix sheet for it; the pieces are the
        // pictures in Storage mural-remix/<category>; a picked piece comes back and is placed over the picture.
        runBlocking { FirebaseStorage.getInstance().reference.child("mural-remix/frames/gold.png").putBytes(byteArrayOf(1)).await() }
        compose.onAllNodesWithText("Remix")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); visited.lastOrNull() is MuralRemixSheet }
        val remix = visited.last() as MuralRemixSheet
        assertEquals(listOf(roomId, decor.id), listOf(remix.muralId.token, remix.baseElementId.value))
        val pieces = runBlocking { withTimeout(10_000) { authed.get<MuralRemixRepository>().allCategories.first { it != null }!! } }
        assertEquals(listOf(0, 1, 0, 0), MuralRemixType.entries.map { pieces.getValue(it).size })
        compose.runOnUiThread { ResultRegistry.shared.onResult(remix, MuralRemixResult(remix.baseElementId, pieces.getValue(MuralRemixType.Frames)[0].url)) }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); (state as RoomState).elements.elementStates.values.count { it.getBoardItem() is BoardItem.ImageBoardItem } == 2 }
        val piece = (state as RoomState).elements.elementStates.values.map { it.getBoardItem() }.single { it is BoardItem.ImageBoardItem && it.id != decor.id } as BoardItem.ImageBoardItem
        assertEquals(listOf(decor.position, decor.size.width, decor.size.height, BoardItem.ImageType.Remix), listOf(piece.position, piece.size.width, piece.size.height, piece.imageType))
        // Job 17's GIF (the first commit's createGiphyElement): placed at a third of the view's width in its own aspect,
        // in the middle of the view, stored as a GIF with its preview.
        val dance = MediaItem.Gif("g1", "Happy dance", "http://127.0.0.1/dance.gif", "http://127.0.0.1/dance.webp", "http://127.0.0.1/dance.mp4", 200f, 100f)
        compose.runOnUiThread { (state as RoomState).send.invoke(CanvasAction.PostGif(dance, BpRect(0f, 0f, 600f, 600f))) }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); (state as RoomState).elements.elementStates.values.count { it.getBoardItem() is BoardItem.ImageBoardItem } == 3 }
        val gif = (state as RoomState).elements.elementStates.values.map { it.getBoardItem() }.single { (it as? BoardItem.ImageBoardItem)?.imageUrl == dance.url } as BoardItem.ImageBoardItem
        assertEquals(listOf(BpOffset(200f, 250f), 200f, 100f, BoardItem.ImageType.Gif, dance.webpUrl), listOf(gif.position, gif.size.width, gif.size.height, gif.imageType, gif.webpUrl))
        // Sent to the back (the first commit's updateZIndex): below every other element.
        compose.runOnUiThread { (state as RoomState).send.invoke(CanvasAction.MoveToBack(gif.id)) }
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            val items = (state as RoomState).elements.elementStates.values.map { it.getBoardItem() }
            items.single { it.id == gif.id }.zIndex < items.filter { it.id != gif.id }.minOf { it.zIndex }
        }
        // Job 17's Mirror is a camera tile's alone (the room mirrors no other element): the selected GIF offers Delete and
        // no Mirror; the user's camera tile offers Mirror, which mirrors it on the board.
        compose.runOnUiThread { (state as RoomState).selection.onTap(gif, 0L) }
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Delete").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, compose.onAllNodesWithText("Mirror").fetchSemanticsNodes().size)
        val camera = (state as RoomState).elements.elementStates.values.map { it.getBoardItem() }.single { it is BoardItem.CameraBoardItem }
        compose.runOnUiThread { (state as RoomState).selection.onTap(camera, 0L) }
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Mirror").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Mirror")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            ((state as RoomState).elements.getElementState(camera.id)?.getBoardItem() as? BoardItem.CameraBoardItem)?.mirrored == true
        }
        // Leaving the screen exits the room: the in-room scope closes at once and the user is in no room.
        compose.runOnUiThread { shown.value = null }
        compose.waitForIdle()
        assertEquals(null, KoinScopes.findScope())
        assertEquals(null, authed.get<SessionState>().stateFlow.value)
        // Signing out closes the authed scope the room's scope hangs on.
        FirebaseAuth.getInstance().signOut()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value) == null }
    }

    @Test
    fun unknownRoomShowsTheBouncersMessage() {
        signIn("ray@example.com")
        show(RoomBouncerScreen.WithRoomId(RoomId("nosuchroom"), Analytics.RoomSource.ExternalLink, false))
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("This room doesn't exist.").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(emptyList<Screen>(), visited)
    }
}
