package app.core

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.launcher.CallMember
import fm.here.ui.features.room.RoomScreen
import fm.here.ui.features.room.overlay.MicToggleState
import fm.here.ui.features.room.overlay.VideoState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.OkHttpClient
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.util.ReflectionHelpers
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * Job 23 as the app joins it: the room screen's RoomPresenter runs RoomWebRtcPresenter over the in-room call stack;
 * the call connects to the Janus stand-in, the member's camera tile is spawned, and the mic toggle publishes her audio,
 * which a second member in the call is offered on, then off; camera on (the tile's surface) offers him her video; her
 * shared screen reaches him, and stops; his emote plays in her room (the call's data channel).
 */
@OptIn(com.slack.circuit.runtime.InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class RoomCallJobTest {
    // The room's composition is disposed by the compose rule after the test: the server and Koin stop after that.
    @get:Rule(order = 0)
    val stops = object : org.junit.rules.ExternalResource() {
        override fun after() {
            // The next test's app starts signed out (the Auth stand-in keeps its user for the process).
            FirebaseAuth.getInstance().signOut()
            server.stop()
            stopKoin()
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val server = StubServer.start(0)
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) {}
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = null
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var uid: String
    private lateinit var roomId: String
    private var state: RoomState? = null
    private val shown = androidx.compose.runtime.mutableStateOf(true)
    private var root: android.view.View? = null

    /** Cai signs up, makes a room and enters it: connected, the mic button shows off, her camera tile is on the board. */
    @Suppress("UNCHECKED_CAST")
    private fun enterRoom() {
        // The phone's earpiece (an output), and the call's service bound as Android binds it.
        shadowOf(app.getSystemService(android.media.AudioManager::class.java)).setAvailableCommunicationDevices(listOf(
            AudioDeviceInfoBuilder.newBuilder().setType(android.media.AudioDeviceInfo.TYPE_BUILTIN_EARPIECE).build()
                .also { ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(it, "mPort"), "mRole", 2) }))
        val service = Robolectric.buildService(fm.here.webrtc.service.WebRtcService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(service, fm.here.webrtc.service.WebRtcService::class.java), service.onBind(android.content.Intent()))
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("cai@example.com", "secret1")
        if (auth.currentUser == null) auth.signInWithEmailAndPassword("cai@example.com", "secret1") // an earlier test made her
        auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Cai").build())
        uid = auth.currentUser!!.uid
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        loadKoinModules(module {
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
            // the local environment again, now that the stand-in's Janus socket is up (its address is read then)
            single<EnvironmentConfig> { LocalEnvironment.create(get()) }
        })
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value) != null }
        val authed = GlobalContext.get().getScope(AuthedScope.qualifier.value)
        roomId = runBlocking { authed.get<RoomService>().createRoom(CreateRoomRequest(uid, "Den", true, null)).getOrThrow().roomId }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

        compose.setContent {
            root = androidx.compose.ui.platform.LocalView.current
            if (shown.value) key(roomId) {
                val screen = RoomScreen(RoomId(roomId), fm.here.ui.features.room.RoomBouncerScreen.Stamp(roomId))
                val presenter = remember { ScreenPresenterLookup().create(screen, navigator, CircuitContext(null)) as Presenter<SearchState> }
                val renderer = remember { ScreenUiLookup().create(screen, CircuitContext(null)) as StateRenderer3<SearchState> }
                renderer.render(presenter.present().also { state = it as RoomState }, Modifier, currentComposer, 0)
            }
        }
        // Connected, the mic button shows off, and her camera tile is on the board.
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            state?.webRtcState?.isPinned?.value is MicToggleState.Off &&
                state!!.elements.elementStates.values.any { (it.getBoardItem() as? BoardItem.CameraBoardItem)?.userId == uid }
        }
    }

    @Test
    fun micTurnedOnIsOfferedToTheOtherMember() {
        enterRoom()
        val bob = CallMember(roomId, "bob")
        runBlocking { withTimeout(10_000) { bob.joined.await() } }
        compose.runOnUiThread { state!!.webRtcState.sendEvent(CallAction.ToggleAudio(true)) }
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); state!!.webRtcState.isPinned.value is MicToggleState.On }
        // (an offer with her new mic line still inactive may come first: Bob already subscribes to her data channel)
        var on = runBlocking { withTimeout(20_000) { bob.offers.receive() } }
        while (on == "m=audio a=inactive") on = runBlocking { withTimeout(20_000) { bob.offers.receive() } }
        assertEquals("m=audio a=sendonly", on)
        // Her tile reads back as unmuted; turning the mic off is offered as an inactive line.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            state!!.elements.elementStates.values.any { (it.getBoardItem() as? BoardItem.CameraBoardItem)?.let { c -> c.userId == uid && !c.muted } == true }
        }
        compose.runOnUiThread { state!!.webRtcState.sendEvent(CallAction.ToggleAudio(false)) }
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); state!!.webRtcState.isPinned.value is MicToggleState.Off }
        var offer = runBlocking { withTimeout(20_000) { bob.offers.receive() } }
        while (offer != "m=audio a=inactive") offer = runBlocking { withTimeout(20_000) { bob.offers.receive() } }
        assertTrue(offer.endsWith("inactive"))
        // Camera on: her tile's video surface starts the capturer, and the video track is offered to him.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        compose.runOnUiThread { state!!.webRtcState.sendEvent(CallAction.ToggleVideo(true)) }
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); state!!.webRtcState.isVisible.value is VideoState.On }
        compose.runOnUiThread { CallMember.showSurfaces(root!!) }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); bob.offers.tryReceive().getOrNull()?.let { offer = it }; offer.contains("m=video a=sendonly") }
        assertTrue(offer, offer.endsWith("m=video a=sendonly"))
        // Leaving the room closes its scope (and the call's) before the app stops.
        compose.runOnUiThread { shown.value = false }
        compose.waitForIdle()
    }

    /**
     * The room's live events over the call's data channel: a second member's emote, sent through his RoomEventRepository
     * on his publisher's data channel, is relayed by Janus to her subscriber's channel and plays in her room.
     */
    @Test
    fun anotherMembersEmotePlaysInTheRoom() {
        enterRoom()
        val bob = CallMember(roomId, "bob")
        runBlocking { withTimeout(10_000) { bob.joined.await() } }
        // Her subscriber connection takes Janus's channel once Bob publishes his.
        val channels = KoinScopes.findScope()!!.get<JanusWebRtcBridge>().dataChannelClient.channels
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); channels.isNotEmpty() }
        fun played() = state!!.reactions.active.values.any { (it as? ReactionBurst)?.reaction == "👋" }
        compose.waitUntil(10_000) {
            if (!played()) bob.emote("👋", 0f, 0f)
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            played()
        }
        compose.runOnUiThread { shown.value = false }
        compose.waitForIdle()
    }

    /**
     * A second member in the call turns his mic and camera on as his app does (the tracks offered, his tile's isAudioOn/
     * isVideoOn written): her room shows them on his tile, the mute icon gone with his mic on, his camera feed shown.
     */
    @Test
    fun theOtherMembersMicAndCameraShowOnHisTile() {
        enterRoom()
        val bob = CallMember(roomId, "bob")
        // His camera tile, spawned with mic and camera off as the app spawns it (the room API's camera).
        OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${server.port()}/camera").header("X-Auth-Token", "bob")
            .post(org.json.JSONObject().put("uid", "bob").put("currentBoardId", roomId).put("isVideoOn", false).put("isAudioOn", false).toString()
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        fun tile() = state!!.elements.elementStates.values.map { it.getBoardItem() }.filterIsInstance<BoardItem.CameraBoardItem>().firstOrNull { it.userId == "bob" }
        fun shown(tag: String) = compose.onAllNodesWithTag(tag).fetchSemanticsNodes().size
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); tile() != null }
        // Both mics off: a mute icon on her tile and on his.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shown("mute icon") == 2 }
        val board = GlobalContext.get().getScope(AuthedScope.qualifier.value).let { BoardElementRepository(it.get(), it.get(), it.get(), it.get(), "bob") }
        bob.setMedia(true, true, board, tile()!!)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); shown("mute icon") == 1 && tile()?.muted == false }
        bob.setMedia(false, true, board, tile()!!)
        compose.runOnUiThread { CallMember.showSurfaces(root!!) }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); shown("camera feed") == 1 }
        // His tracks reached her call: his mic and camera are received under his feed.
        val received = KoinScopes.findScope()!!.get<RendererRegistry>()
        compose.waitUntil(20_000) { listOf(received.audioTracks, received.remoteTracks).all { StreamId("bob") in it.value.keys } }
        compose.runOnUiThread { shown.value = false }
        compose.waitForIdle()
    }

    /**
     * Screen share: the top bar's Share asks for the capture consent (cancelled: nothing is shared); allowed, the screen's
     * track is published on its own handle, which the second member hears as her "screen-" feed, and her share tile on the
     * board shows it; the bar's stop takes the tile off and the feed leaves.
     */
    @Test
    fun sharedScreenReachesTheOtherMemberAndStops() {
        enterRoom()
        val bob = CallMember(roomId, "bob")
        runBlocking { withTimeout(10_000) { bob.joined.await() } }
        val activity = generateSequence(root!!.context) { (it as? android.content.ContextWrapper)?.baseContext }.first { it is android.app.Activity } as android.app.Activity
        fun shared() = state!!.elements.elementStates.values.any { (it.getBoardItem() as? BoardItem.ScreenShareBoardItem)?.userId == uid }
        // A cancelled consent dialog shares nothing.
        compose.onNodeWithText("Share").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).nextStartedActivityForResult.let { shadowOf(activity).receiveResult(it.intent, android.app.Activity.RESULT_CANCELED, null) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!shared() && bob.feeds.isEmpty())
        compose.onNodeWithText("Share").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); CallMember.allowCapture(activity) }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); shared() && "screen-$uid" in bob.feeds }
        // The tile is placed in her view (the canvas's bounds reach the call), not at the board's origin.
        val tile = state!!.elements.elementStates.values.map { it.getBoardItem() }.filterIsInstance<BoardItem.ScreenShareBoardItem>().single()
        assertTrue("${tile.position}", tile.position.x > 0 && tile.position.y > 0)
        // Her tile's surface shows her screen: the capturer's track gets the tile's renderer.
        // (again until the tile's view is laid out: a view not yet attached gets no surface)
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle(); compose.runOnUiThread { CallMember.showSurfaces(root!!) }
            KoinScopes.findScope()?.get<ScreenCapturer>()?.localRenderer != null
        }
        compose.onNodeWithText("Stop sharing").performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); !shared() && PeerId("screen-$uid") !in bob.session.transactions }
        compose.runOnUiThread { shown.value = false }
        compose.waitForIdle()
    }
}
