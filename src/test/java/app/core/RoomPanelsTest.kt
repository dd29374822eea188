package app.core

import android.app.Application
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.AudioPort
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.profile.ProfileSheet
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.datetime.toJavaInstant
import fm.here.ui.features.room.EditRoomSheet
import fm.here.ui.features.room.RoomBouncerScreen
import fm.here.ui.features.room.RoomScreen
import fm.here.ui.features.room.feed.RoomFeedSheet
import fm.here.ui.features.room.members.RoomMembersSheet
import fm.here.ui.features.room.members.RoomMembersState
import fm.here.ui.features.room.settings.RoomSettingsSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.util.ReflectionHelpers
import retrofit2.Retrofit
import stubserver.StubServer

/** The room's panels as the app shows them (presenter and UI from the lookups) over a room the user entered. */
@OptIn(com.slack.circuit.runtime.InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class RoomPanelsTest {
    @get:Rule
    val compose = createComposeRule()

    private val server = StubServer.start(0)
    private val visited = mutableListOf<Screen>()
    private var popped = 0
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { visited += screen }
        override fun pop(result: PopResult?): Screen? { popped++; return null }
        override fun peek(): Screen? = visited.lastOrNull()
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @After
    fun stop() {
        // The screens leave first (the room's exit closes its scope while Koin still runs), then the server and Koin.
        compose.runOnUiThread { shown.value = null; over.value = null }
        compose.waitForIdle()
        // The next test's app starts signed out (the Auth stand-in keeps its user for the process).
        FirebaseAuth.getInstance().signOut()
        server.stop()
        stopKoin()
    }

    private val shown = mutableStateOf<Screen?>(null)
    /** A sheet shown over [shown] (the room stays composed under it, as the app keeps it under its sheets). */
    private val over = mutableStateOf<Screen?>(null)
    private var state: SearchState? = null

    /** Shows [screen] as the app does: its presenter and UI from the lookups (one composition; later screens replace it). */
    @Suppress("UNCHECKED_CAST")
    private fun show(screen: Screen) {
        if (shown.value != null) return compose.runOnUiThread { shown.value = screen }
        shown.value = screen
        compose.setContent {
            for (current in listOfNotNull(shown.value, over.value)) key(current) {
                val presenter = remember { ScreenPresenterLookup().create(current, navigator, CircuitContext(null)) as Presenter<SearchState> }
                val renderer = remember { ScreenUiLookup().create(current, CircuitContext(null)) as StateRenderer3<SearchState> }
                renderer.Content(presenter.present().also { if (current == (over.value ?: shown.value)) state = it }, Modifier)
            }
        }
    }

    /** Signs up, creates the room Den (locked unless [open]) and passes its bouncer (the room screen is the last visited); gives the room id. */
    private fun enterNewRoom(email: String, open: Boolean = true): String {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        auth.createUserWithEmailAndPassword(email, "secret1")
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        loadKoinModules(module { single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() } })
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value) != null }
        val uid = auth.currentUser!!.uid
        val authed = GlobalContext.get().getScope(AuthedScope.qualifier.value)
        val roomId = runBlocking { authed.get<RoomService>().createRoom(CreateRoomRequest(uid, "Den", open, null)).getOrThrow().roomId }
        // The member goes through the bouncer into the room (the in-room scope opens), then opens the feed.
        show(RoomBouncerScreen.WithRoomId(RoomId(roomId), Analytics.RoomSource.RoomList, false))
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); visited.isNotEmpty() }
        return roomId
    }

    /** Job 22: another member's post counts on the room's chat button; the button opens the feed (marking it read),
     *  which lists the post with its poster, and the feed's input posts the user's answer. */
    @Test
    fun aPostInTheRoomIsListedInItsFeed() {
        // The room's call goes on while the feed is open over it: the device has a speaker, the call's service binds.
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.getSystemService(AudioManager::class.java)).setAvailableCommunicationDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()
            .also { ReflectionHelpers.setField(ReflectionHelpers.getField(it, "mPort"), "mRole", AudioPort.ROLE_SINK) }))
        val service = org.robolectric.Robolectric.buildService(fm.here.webrtc.service.WebRtcService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(service, service.javaClass), service.onBind(android.content.Intent()))
        val roomId = enterNewRoom("fay@example.com")
        show(visited.single())
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); (state as? RoomState)?.room?.name == "Den" }
        val room = KoinScopes.getScope()
        val feed = RoomFeedItemRepository(room.get(), room.get(), room.get<RoomId>().token, "ivy")
        for (text in listOf("Hello, Den", "Tea is ready", "Come up")) assertEquals(Result.success(Unit), runBlocking { feed.addText(text, null) })
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); (state as RoomState).overlayState.pageIndex.intValue == 3 }
        compose.onNodeWithContentDescription("Chat").performClick()
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idle()
            visited.last() == RoomFeedSheet && (state as RoomState).overlayState.pageIndex.intValue == 0
        }
        compose.runOnUiThread { over.value = RoomFeedSheet }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Hello, Den").fetchSemanticsNodes().isNotEmpty() }
        // A row (ChatMessageUi) shows the time of the post; its avatar opens the poster's profile.
        val time = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()).format((state as ChatState5).items.first().createdAt!!.toJavaInstant())
        compose.onAllNodesWithText(time).assertCountEquals(3)
        compose.onAllNodesWithContentDescription("").onFirst().performClick()
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); visited.last() == ProfileSheet(UserId("ivy"), RoomId(roomId)) }
        compose.onNode(hasSetTextAction()).performTextReplacement("Hi Ivy")
        // The input's send button: the one control there with no text of its own (the round arrow).
        val anyText = hasText("", substring = true)
        compose.onAllNodes(hasClickAction() and hasSetTextAction().not() and anyText.not() and hasAnyDescendant(anyText).not()).onLast().performClick()
        compose.waitForIdle()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Hi Ivy").fetchSemanticsNodes().isNotEmpty() }
        // In posting order (the store's time of each post), whatever the documents' ids.
        assertEquals(listOf("Hello, Den", "Tea is ready", "Come up", "Hi Ivy"), (state as ChatState5).items.map { (it as ChatMessage.TextMessage).text })
        // The user's own post is no unread one.
        assertEquals(0, (state as ChatState5).unreadCount)
        compose.runOnUiThread { over.value = null; shown.value = null }
        compose.waitForIdle()
    }

    /** Job 20: a tap on the room's canvas opens the room settings sheet: an audio output row selects it; the rename row opens the rename sheet. */
    @Test
    fun aCanvasTapOpensTheSettingsSheetWhoseRenameRowOpensTheRenameSheet() {
        enterNewRoom("hal@example.com")
        show(visited.single())
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); (state as? RoomState)?.room?.name == "Den" }
        compose.runOnUiThread { (state as RoomState).send.invoke(CanvasAction.OnCanvasTap.INSTANCE) }
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); visited.last() == RoomSettingsSheet }
        val call = KoinScopes.getScope().get<StreamController>()
        show(RoomSettingsSheet)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Rename room").fetchSemanticsNodes().isNotEmpty() }
        // The call's audio outputs (listed when its audio routing starts): a tap routes the audio there and marks it.
        val audio = ApplicationProvider.getApplicationContext<Application>().getSystemService(AudioManager::class.java)!!
        shadowOf(audio).setAvailableCommunicationDevices(listOf(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)
            .map { type -> AudioDeviceInfoBuilder.newBuilder().setType(type).build().also { ReflectionHelpers.setField(ReflectionHelpers.getField(it, "mPort"), "mRole", AudioPort.ROLE_SINK) } })
        compose.runOnUiThread { call.audioDevices.updateDeviceList() }
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("builtin earpiece").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("builtin earpiece").performClick()
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("builtin earpiece ✓").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, audio.communicationDevice?.type)
        compose.onNodeWithText("Rename room").performClick()
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); visited.last() == EditRoomSheet }
    }

    /** Job 20: the rename sheet shows the room's name; a blank name can't be saved; a new one is saved and closes the sheet. */
    @Test
    fun theRenameSheetSavesANewName() {
        val roomId = enterNewRoom("gus@example.com")
        compose.runOnUiThread { RoomScope.enterRoom(visited.single() as RoomScreen) }
        show(EditRoomSheet)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Den").fetchSemanticsNodes().isNotEmpty() }
        val field = compose.onNode(hasSetTextAction())
        field.performTextReplacement(" ")
        compose.onNodeWithText("Save").assertIsNotEnabled()
        field.performTextReplacement("Loft")
        compose.onNodeWithText("Save").assertIsEnabled().performClick()
        val rooms = GlobalContext.get().getScope(AuthedScope.qualifier.value).get<RoomRepository>()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); popped > 0 && rooms.observeRoom(roomId).value.result.value?.name == "Loft" }
        // The lobby's Rooms sheet (the room service's memberships) names it so too.
        val lobby = GlobalContext.get().getScope(AuthedScope.qualifier.value).get<LobbyRepository>()
        assertEquals(listOf("Loft"), runBlocking { lobby.remote.fetchMemberships(FirebaseAuth.getInstance().currentUser!!.uid) }.value!!.map { it.title })
    }

    /** Job 25: a tap on another member's bubble on the room's canvas opens that member's profile sheet over the room. */
    @Test
    fun aTapOnAMembersBubbleOpensTheirProfile() {
        val roomId = enterNewRoom("kit@example.com")
        show(visited.single())
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); (state as? RoomState)?.room?.name == "Den" }
        // Bob joins once the room is open: his bubble shows his profile's initial (the room's profiles follow its members).
        val bubble = mapOf("class" to "camera", "creator" to "u-bob", "center" to listOf("0.0", "0.0"), "size" to listOf("160.0", "160.0"), "zIndex" to 1, "streamId" to "u-bob", "clip" to "CIRCLE")
        FirebaseFirestore.getInstance().collection("userProfiles").document("u-bob").set(mapOf("displayName" to "Bob", "username" to "bob"))
        // Kit's own bubble shows her initial (with no profile it shows her uid's first character, which can be a B)
        FirebaseFirestore.getInstance().collection("userProfiles").document(FirebaseAuth.getInstance().currentUser!!.uid).set(mapOf("displayName" to "Kit", "username" to "kit"))
        FirebaseFirestore.getInstance().collection("boards").document(roomId).collection("members").document("u-bob").set(mapOf("userId" to "u-bob"))
        FirebaseFirestore.getInstance().collection("boards").document(roomId).collection("elements").document("bob-camera").set(bubble)
        // His bubble (the top bar's members avatar shows his initial too, as a button)
        val bubbleText = hasText("B") and hasClickAction().not()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(bubbleText).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText("K").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(bubbleText).performClick()
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); visited.last() == ProfileSheet(UserId("u-bob"), RoomId(roomId)) }
        compose.runOnUiThread { shown.value = null }
        compose.waitForIdle()
    }

    /** Job 25, the card's actions over the room: a member's request is accepted (a friend not in the room gets Call and
     *  Message: a new chat); Call invites them into the room in their direct chat (Message then opens that chat), and the
     *  card closes once they are in it; another's request ignored leaves them a stranger. */
    @Test
    fun aMembersCardAcceptsTheirRequestAndCallsThemIntoTheRoom() {
        // Online (the friends list refreshes while connected)
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val roomId = enterNewRoom("lea@example.com")
        val me = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("userProfiles").document("u-bob").set(mapOf("displayName" to "Bob", "username" to "bob"))
        val bob = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("X-Auth-Token", "u-bob").build()) }.build()
        val base = "http://127.0.0.1:${server.port()}/"
        bob.newCall(okhttp3.Request.Builder().url(base + "friends/request").post("""{"userId":"$me"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        show(ProfileSheet(UserId("u-bob"), RoomId(roomId)))
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Accept").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Accept").performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Call").fetchSemanticsNodes().isNotEmpty() }
        // Message: no chat with him yet, a new one
        compose.onNodeWithText("Message").performClick()
        assertEquals(fm.here.ui.features.chats.chat.ChatScreen.New(UserId("u-bob")), visited.last())
        val closed = popped
        compose.onNodeWithText("Call").performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); bob.newCall(okhttp3.Request.Builder().url(base + "v2/chat").build()).execute().use { roomId in it.body!!.string() } }
        // The invite made their chat: Message opens it
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onNodeWithText("Message").performClick(); visited.last() is fm.here.ui.features.chats.chat.ChatScreen.Existing }
        assertEquals(closed, popped)
        // Bob comes in (his presence in the room, as the app announces its own): the card closes.
        runBlocking { GlobalContext.get().getScope(AuthedScope.qualifier.value).get<RoomPresenceWriter>().announceDatabase(roomId, "u-bob",
            fm.here.api.features.room.data.RoomUserUpdate(name = Optional.present("Bob"), state = Optional.present("online"))) }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); popped > closed }
        // Cy's request ignored: a stranger again
        val cy = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("X-Auth-Token", "u-cy").build()) }.build()
        cy.newCall(okhttp3.Request.Builder().url(base + "friends/request").post("""{"userId":"$me"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        show(ProfileSheet(UserId("u-cy"), RoomId(roomId)))
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Ignore").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ignore").performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Add Friend").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Job 21 from the room's top bar: its members avatar opens the members drawer, which lists the user under their profile's name,
     *  readable beside their mood. */
    @Test
    fun theTopBarsMembersAvatarOpensTheMembersSheet() {
        enterNewRoom("nia@example.com")
        FirebaseFirestore.getInstance().collection("userProfiles").document(FirebaseAuth.getInstance().currentUser!!.uid)
            .set(mapOf("displayName" to "Nia", "username" to "nia", "mood" to mapOf("text" to "Feeling sunny today")))
        show(visited.single())
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); (state as? RoomState)?.room?.name == "Den" }
        compose.onNodeWithContentDescription("Members").performClick()
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); visited.last() == RoomMembersSheet }
        show(RoomMembersSheet)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Nia").fetchSemanticsNodes().isNotEmpty() }
        // the own row (its mood at the end) gives the name its share of the width: it was printed a letter a line
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Feeling sunny today", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.textLayout("Nia").layoutInput.constraints.maxWidth >= 64)
    }

    /** Job 21: the room's members drawer lists the member and who waits to join; letting one in lets them into the locked room; sharing the invite closes it. */
    @Test
    fun theMembersSheetLetsAWaitingUserIn() {
        val roomId = enterNewRoom("max@example.com", open = false)
        show(visited.single())
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); (state as? RoomState)?.room?.name == "Den" }
        compose.runOnUiThread { (state as RoomState).send.invoke(CanvasAction.OpenMembersDrawer.INSTANCE) }
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); visited.last() == RoomMembersSheet }
        // Another user asks to join (the room's waitlist in the Realtime Database), then the host lets them in.
        val authed = GlobalContext.get().getScope(AuthedScope.qualifier.value)
        runBlocking { authed.get<RoomWaitlistService>().add(roomId, "ivy", "Ivy") }
        show(RoomMembersSheet)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Waiting to join").fetchSemanticsNodes().isNotEmpty() }
        // The member is listed (not here: the test's sheet replaced the room screen, which retracts the presence).
        compose.onAllNodesWithText("Not here").fetchSemanticsNodes().single()
        compose.onNodeWithContentDescription("Let in").performClick()
        val waitlist = authed.get<RoomWaitlistRepository>()
        // Collected on the side: the stand-in answers on the main looper, which a blocking first() would hold.
        var status: WaitlistStatus? = null
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { waitlist.observeStatus(roomId).collect { status = it?.statusOf("ivy") } }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); status == WaitlistStatus.Allowed }
        watch.cancel()
        // Let in, she may enter the locked room, also once her app has taken her entry off the waitlist.
        runBlocking { RoomWaitlistService(GlobalContext.get().get(), "ivy").remove(roomId) }
        val ivy = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("X-Auth-Token", "ivy").build()) }.build()
        ivy.newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${server.port()}/room/$roomId/canJoin").build()).execute()
            .use { assertEquals(true, org.json.JSONObject(it.body!!.string()).getBoolean("isAllowed")) }
        val before = popped
        compose.onNodeWithText("Share invite").performClick()
        assertEquals(before + 1, popped)
        // The shared text names the room and its link on the environment's website.
        val shared = (visited.last() as fm.here.uicore.navigation.NavAction.ExternalIntent).intent
            .getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        assertEquals("Join me in Den: " + GlobalContext.get().get<LobbyConfig>().websiteUrl.trimEnd('/'), shared.substringBeforeLast('/'))
    }

    /** Job 21, the members' rows: Add friend on a member who is no friend sends them a request; Call on a friend who is
     *  not here rings them; Message on a friend in the room opens the chat with them. */
    @Test
    fun theMembersRowsAddCallAndMessageFriends() {
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val roomId = enterNewRoom("leo@example.com")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val base = "http://127.0.0.1:${server.port()}/"
        val authed = GlobalContext.get().getScope(AuthedScope.qualifier.value)
        // Ann (a friend, in the room) and Bob (no friend, a member who is not here).
        for ((id, name) in listOf("ann1" to "Ann", "bob1" to "Bob")) {
            FirebaseFirestore.getInstance().collection("userProfiles").document(id).set(mapOf("displayName" to name, "username" to name.lowercase()))
            FirebaseFirestore.getInstance().collection("boards").document(roomId).collection("members").document(id).set(mapOf("userId" to id))
        }
        postAs(base, "ann1", "friends/request", """{"userId":"$uid"}""")
        assertEquals(null, runBlocking { authed.get<FriendsRepository>().acceptFriendRequest("ann1") }.error)
        runBlocking { authed.get<RoomPresenceWriter>().announceDatabase(roomId, "ann1", fm.here.api.features.room.data.RoomUserUpdate(state = UpdatableField.Update.Set("online"))).getOrThrow() }
        show(visited.single())
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); (state as? RoomState)?.room?.name == "Den" }
        show(RoomMembersSheet)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithContentDescription("Message").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Add friend").performClick()
        // Bob finds the request: he can approve it.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithContentDescription("Add friend").fetchSemanticsNodes().isEmpty() }
        assertEquals("accepted", postAs(base, "bob1", "friends/request/approve", """{"userId":"$uid"}""").optString("status"))
        // Now a friend who is not here: Call rings him (the room's invite in his chat).
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithContentDescription("Call").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Call").performClick()
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithContentDescription("Call").fetchSemanticsNodes().isEmpty() }
        val chats = chatClient("bob1").newCall(okhttp3.Request.Builder().url(base + "v2/chat").build()).execute().use { org.json.JSONObject(it.body!!.string()) }
        val call = chats.getJSONArray("chats").getJSONObject(0).getJSONObject("lastMessage")
        assertEquals(listOf("invite", roomId), listOf(call.getString("type"), call.getString("message")))
        compose.onNodeWithContentDescription("Message").performClick()
        assertEquals(ChatRoutes.forUser("ann1"), visited.last())
    }

    /** Job 21, a failed call: Call on a friend who is not here fails while the server is down; the row shows the failed
     *  call (its animation), and once that has played the state clears and the row offers Call again. */
    @Test
    fun aFailedCallFromTheMembersSheetClearsOnceItsAnimationHasPlayed() {
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val roomId = enterNewRoom("ula@example.com")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("userProfiles").document("bob2").set(mapOf("displayName" to "Bob", "username" to "bob"))
        FirebaseFirestore.getInstance().collection("boards").document(roomId).collection("members").document("bob2").set(mapOf("userId" to "bob2"))
        postAs("http://127.0.0.1:${server.port()}/", "bob2", "friends/request", """{"userId":"$uid"}""")
        assertEquals(null, runBlocking { GlobalContext.get().getScope(AuthedScope.qualifier.value).get<FriendsRepository>().acceptFriendRequest("bob2") }.error)
        show(visited.single())
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); (state as? RoomState)?.room?.name == "Den" }
        show(RoomMembersSheet)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithContentDescription("Call").fetchSemanticsNodes().isNotEmpty() }
        server.stop()
        compose.onNodeWithContentDescription("Call").performClick()
        // Read from the state alone: a node query waits for idle, which plays the animation through.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); (state as RoomMembersState).callStates[UserId("bob2")] == RoomMembersSheet.CallState.CallFailed }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); UserId("bob2") !in (state as RoomMembersState).callStates }
        compose.onNodeWithContentDescription("Call").assertExists()
    }
}
