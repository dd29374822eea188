/*
 * Runs the app's Koin graph from GlobalContext and Circuit navigation inside a Compose test rule.
 * A module loaded per test sends every HTTP call to this test's StubServer. Each test signs in a
 * fresh email through FirebaseAuth, waits for the authed Koin scope to hold that uid, has bob
 * start a chat on the server and opens it as the navigator's root. The UI is driven through
 * semantics (text, content descriptions, click and long-click actions). Outcomes are checked
 * through repositories from the authed scope, Firestore, the navigator's top destination or a
 * registered result launcher. Signing out around each test and calling stopKoin keep one test's
 * user and graph out of the next.
 */
package app.core

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.firebase.auth.FirebaseAuth
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitCompositionLocals
import com.slack.circuit.foundation.NavigableCircuitContent
import fm.here.ui.features.chats.chat.ChatScreen
import fm.here.ui.features.emojipicker.EmojiPickerSheet
import fm.here.ui.features.emojipicker.StickerPackPickerSheet
import fm.here.ui.features.mediaviewer.MediaViewerOverlay
import fm.here.uicore.navigation.PresentationLayers
import fm.here.uicore.navigation.RecordContentHost
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * The pickers as the chat reaches them, in the app's navigator against the stub server: the input's GIF panel (a GIF
 * searched and sent), the Aa panel (the style the input sends with), a tap on the sent GIF (the media viewer), and a
 * message's options' More (the emoji picker: searched, the pick is the reaction and the first recent one).
 */
@RunWith(RobolectricTestRunner::class)
class ChatPickersJobTest {
    @get:Rule val compose = createComposeRule()
    private val server = StubServer.start(0)
    /**
     * Assigned inside setContent, so it can only be used once openChatWithBob has composed the
     * screen.
     */
    private lateinit var navigator: HereNavigator

    /**
     * Clears any user left signed in, so the authed scope that openChatWithBob waits for belongs
     * to the newly created uid.
     */
    @Before fun signOut() = FirebaseAuth.getInstance().signOut()

    @After fun stop() {
        // The next test's app starts signed out (the Auth stand-in keeps its user for the process).
        FirebaseAuth.getInstance().signOut()
        // Drops the global Koin graph together with the modules this test loaded.
        stopKoin()
        server.stop()
    }

    /** Signs [email] in with the app's calls (REST and GIF service) going to this test's stub server, and opens a chat with bob. */
    private fun openChatWithBob(email: String): Pair<String, String> {
        val base = "http://127.0.0.1:${server.port()}/"
        // Rewrites only the port and keeps host and path, so a request built from any configured
        // URL reaches this server.
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        loadKoinModules(module {
            single { AppConfig(base, base + "fn/", 0L, base, 0L, null, "k", base + "giphy/", AppConfig.ImageSizes(3, 2, 1), "", base, "", base) }
            // OkHttp runs application interceptors in the order they are added: the port is
            // rewritten first, then the graph's AuthTokenInterceptor handles the rewritten
            // request.
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
        })
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword(email, "secret1")
        val uid = auth.currentUser!!.uid
        // Polls for up to 100 rounds of 20 ms (about 2 s of sleep) until the authed scope exists,
        // is open and holds this uid. Idling the main looper lets callbacks posted there run. The
        // loop never exits early; once the scope matches, the remaining rounds do nothing. If it
        // never matches, nothing fails here, and the later getScope calls are the first to notice.
        repeat(100) {
            val scope = GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value)
            if (scope == null || scope.closed || scope.get<String>() != uid) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        }
        // bob's text "hey" to uid creates the chat on the server, and its id comes back in the
        // response.
        val chatId = postAs(base, "bob", "chat", """{"uid":"$uid","messageId":"b1","type":"text","message":"hey"}""").getString("chatId")
        // Loads the chat list before composition; getOrThrow fails the test here if the load
        // fails.
        runBlocking { GlobalContext.get().getScope(AuthedScope.qualifier.value).get<ChatRepository>().getChats().getOrThrow() }
        val root = ChatScreen.Existing(ChatId(chatId))
        val circuit = GlobalContext.get().get<Circuit>()
        compose.setContent {
            // Created inside the content lambda because createNavigator takes the current
            // composer; the field is reassigned whenever this lambda runs again.
            navigator = NavigationFactory.createNavigator(root, listOf(root::class), {}, ResultSupplier<Unit> {}, currentComposer, 0)
            ImageLoaderHost(GlobalContext.get().get()) {
                CircuitCompositionLocals(circuit) {
                    NavigableCircuitContent(navigator, navigator.backStack, decoration = PresentationLayers(circuit.defaultNavDecoration, RecordContentHost { navigator.pop() }))
                }
            }
        }
        // bob's "hey" on screen means the chat has loaded; uid and chat id are returned for the
        // tests that read stored data.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("hey").fetchSemanticsNodes().isNotEmpty() }
        return uid to chatId
    }

    private fun authed() = GlobalContext.get().getScope(AuthedScope.qualifier.value)

    @Test
    fun theInputsPanelsSendAGifAndSetTheStyleAndTheGifOpensFullScreen() {
        openChatWithBob("gifs@example.com")
        compose.onNodeWithText("GIF").performClick()
        // Index 1 is the second editable node once the GIF panel is open, and the search text goes
        // there.
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("cat")
        // Waits for the search result, found by its content description.
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription("Cat typing").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Cat typing").performClick()
        // the GIF went into the draft and the panel closed; the input shows its picture, not the draft item's text
        compose.waitUntil(5000) { compose.onAllNodesWithContentDescription("Cat typing").fetchSemanticsNodes().isEmpty() }
        // A substring match on "GifAttachment" would catch the draft item being rendered as raw
        // text.
        compose.onAllNodesWithText("GifAttachment", substring = true).assertCountEquals(0)
        // Found by its click action's label "send", not by visible text.
        compose.onNode(SemanticsMatcher("send") { it.config.getOrNull(SemanticsActions.OnClick)?.label == "send" }).performClick()
        // the GIF's bubble: the message (long-clickable) that is not bob's "hey"
        val gifBubble = SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick) and !hasSetTextAction() and !hasText("hey")
        compose.waitUntil(10_000) { compose.onAllNodes(gifBubble).fetchSemanticsNodes().isNotEmpty() }
        // it draws the picture (the stand-in's GIF is 200 px high) under its sender and time
        compose.waitUntil(10_000) { compose.onAllNodes(gifBubble).fetchSemanticsNodes().single().size.height > 200 }
        compose.onNode(gifBubble).performClick()
        // runOnIdle lets the click's navigation settle before the top destination is read.
        compose.runOnIdle { assertTrue(navigator.topDestination is MediaViewerOverlay) }
        // the viewer's back, drawn over the chat's top bar (which has its own)
        compose.onAllNodesWithContentDescription("Back").onLast().performClick()

        compose.onNodeWithText("Aa").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("Anton").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Anton").performClick()
        val styles = authed().get<MessageStyleRepository>()
        // Each poll reads the first value stored for the default style key, until its font is
        // "Anton".
        compose.waitUntil(5000) { runBlocking { styles.observe(styles.defaultKey).first().fontName } == "Anton" }
    }

    @Test
    fun theOptionsFullPickerReactsWithTheSearchedEmojiAndRemembersIt() {
        val (uid) = openChatWithBob("emoji@example.com")
        // A long-press on bob's message opens its options, where "More" appears.
        compose.onNodeWithText("hey").performSemanticsAction(SemanticsActions.OnLongClick)
        compose.waitUntil(5000) { compose.onAllNodesWithText("More").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("More").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5000) { navigator.topDestination is EmojiPickerSheet }
        // the app's emoji data file, by section; a search keeps what matches by name or keyword
        compose.waitUntil(10_000) { compose.onAllNodesWithText("😀").fetchSemanticsNodes().isNotEmpty() }
        // Counts the editable nodes first and types into the last one, the picker's search field.
        compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size.let { compose.onAllNodes(hasSetTextAction())[it - 1].performTextInput("kitten") }
        // 😀 disappearing shows that the "kitten" filter has taken effect.
        compose.waitUntil(5000) { compose.onAllNodesWithText("😀").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("🐱").performSemanticsAction(SemanticsActions.OnClick)
        // Exactly one 🐱 with ChatScreen on top means the sheet has closed and the emoji remains
        // only as the message's reaction.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("🐱").fetchSemanticsNodes().size == 1 && navigator.topDestination is ChatScreen }
        val profiles = authed().get<UserProfileRepository>()
        // Polls the user's profile until 🐱 heads recentReactions.
        compose.waitUntil(10_000) { profiles.observeUser(uid).value.result.value?.recentReactions?.firstOrNull()?.value == "🐱" }
        assertEquals("🐱", profiles.observeUser(uid).value.result.value!!.recentReactions.first().value)
    }

    @Test
    fun anEmojiPickedAgainFromTheFullPickerIsKeptOnceAmongTheRecents() {
        val (uid) = openChatWithBob("again@example.com")
        // 🐱 is the eleventh recent one, so the options sheet's ten quick reactions leave it out.
        val recents = listOf("👍", "❤️", "😂", "😮", "😢", "🔥", "🎉", "👏", "🙏", "😍", "🐱")
        val firestore = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("userProfiles")
        // The write is not awaited here; the poll on the profile further down waits until all 11
        // entries are visible.
        firestore.document(uid).set(mapOf("displayName" to "Ann", "recentReactions" to recents))
        val profiles = authed().get<UserProfileRepository>()
        compose.onNodeWithText("hey").performSemanticsAction(SemanticsActions.OnLongClick)
        compose.waitUntil(5000) { compose.onAllNodesWithText("More").fetchSemanticsNodes().isNotEmpty() }
        // Waits until the profile shows the seeded 11 before More is opened, so the pick applies
        // to that list.
        compose.waitUntil(10_000) { profiles.observeUser(uid).value.result.value?.recentReactions?.size == 11 }
        compose.onNodeWithText("More").performSemanticsAction(SemanticsActions.OnClick)
        // The "Recents" section shows that the picker has loaded with the seeded list.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Recents").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size.let { compose.onAllNodes(hasSetTextAction())[it - 1].performTextInput("kitten") }
        // The section disappears once the search is active.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Recents").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("🐱").performSemanticsAction(SemanticsActions.OnClick)
        // Reads the document straight from Firestore, busy-waiting on the task, so each poll sees
        // the stored list rather than a cached profile.
        val stored = { firestore.document(uid).get().let { while (!it.isComplete) Thread.sleep(5); it.result?.get("recentReactions") } }
        compose.waitUntil(10_000) { (stored() as? List<*>)?.firstOrNull() == "🐱" }
        // Worked case: 🐱 moves to the front and its old last entry is gone; ["🐱"] plus the first
        // ten of recents keeps the length at 11.
        assertEquals(listOf("🐱") + recents.dropLast(1), stored())
    }

    @Test
    fun theOptionsPickersCreateStickerMakesAStickerOfAGalleryPhotoIntoTheUsersEmotes() {
        openChatWithBob("stickers@example.com")
        compose.onNodeWithText("hey").performSemanticsAction(SemanticsActions.OnLongClick)
        compose.waitUntil(5000) { compose.onAllNodesWithText("More").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("More").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Create sticker").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Create sticker").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Pick a photo").performSemanticsAction(SemanticsActions.OnClick)
        // the gallery answers with a photo of the media store stand-in
        val activity = (compose as androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>).activity
        // Adds an image to the media provider and gets back the Uri the gallery answer will carry.
        val photo = stubmedia.MediaStoreProvider.addImage(activity, "beach", 0xFF43A047.toInt(), 64)
        // The activity the app launched for a result on "Pick a photo"; answering it with
        // RESULT_OK and the photo's Uri delivers the pick.
        val request = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        compose.runOnUiThread { org.robolectric.Shadows.shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(photo)) }
        // the segmenter stand-in keeps the whole photo: the sticker is made, saved to Storage and into the user's emotes
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Save sticker").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Save sticker").performSemanticsAction(SemanticsActions.OnClick)
        val emojis = authed().get<EmojiRepository>()
        // emotes is polled for its first non-null Result until that Result holds at least one
        // emote.
        compose.waitUntil(10_000) { runBlocking { emojis.emotes.first { it != null } }!!.getOrNull()?.emotes.orEmpty().isNotEmpty() }
        // single() requires that exactly one emote was saved.
        val sticker = runBlocking { emojis.emotes.first { it != null } }!!.getOrThrow().emotes.single()
        assertEquals(EmoteType.Sticker, sticker.type)
        // After saving, the emoji picker is still on top.
        assertTrue(navigator.topDestination is EmojiPickerSheet)
    }

    @Test
    fun aStickerPackIsPickedFromThePacksTheEmotesApiServes() {
        openChatWithBob("packs@example.com")
        val key = ResultKey("packs")
        val results = mutableListOf<Any>()
        // Registers a launcher under the key in the shared registry, so the sheet's result is
        // added to results.
        ResultRegistry.shared.launchers[key] = NamedLazyBlock<Any>(key.value) { result: Any -> results += result }
        try {
            // Navigation is started on the main thread through runOnIdle.
            compose.runOnIdle { navigator.goTo(StickerPackPickerSheet(key)) }
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Moods").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Moods").performSemanticsAction(SemanticsActions.OnClick)
            // Both conditions are required: a result arrived and the sheet was popped back to the
            // chat.
            compose.waitUntil(5000) { results.isNotEmpty() && navigator.topDestination is ChatScreen }
            val pack = (results.single() as StickerPackResult).pack
            assertEquals("moods", pack.id)
            // Compares the emote URLs' file names in order.
            assertEquals(listOf("happy.gif", "sleepy.gif"), pack.emotes.map { it.url.substringAfterLast('/') })
        } finally {
            // The registry is shared, so the launcher is removed even when an assertion fails.
            ResultRegistry.shared.launchers.remove(key)
        }
    }
}
