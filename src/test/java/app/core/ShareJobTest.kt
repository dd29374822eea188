/*
 * Drives sharing into the app end to end against an in-process StubServer, first through
 * ShareActivity while signed out, then by composing the share landing presenter directly and
 * acting through the state it returns. Each test signs in, has another user post a chat to the
 * signed-in user, and loads chats through the authed scope's ChatRepository before the presenter
 * is built. A recording Navigator collects opened screens and notes whether pop was called, and
 * the tests use pop as the sign that a send has finished. What landed is then read back from the
 * server's chat endpoint as JSON.
 */
package app.core

import android.content.Intent
import androidx.compose.ui.test.junit4.createComposeRule
import com.google.firebase.auth.FirebaseAuth
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.InternalCircuitApi
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.share.ShareActivity
import fm.here.ui.features.share.ShareLandingScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Sharing into the app: signed out, ShareActivity answers "Not Signed In" and closes; signed in, the share landing
 * (ShareModule's presenter, as ShareActivity's navigator gets it) starts on the chat of the share's shortcut, and Send
 * puts the text into that chat on the server and closes.
 */
@OptIn(InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class ShareJobTest {
    @get:Rule val compose = createComposeRule()
    /**
     * Started with port 0; every URL below is built from server.port(), never from a fixed number,
     * and the server is stopped in stop().
     */
    private val server = StubServer.start(0)
    /**
     * Set only by the navigator's pop; the tests wait on it after send() to know the landing
     * closed itself.
     */
    private var popped = false
    /**
     * Collects every goTo target, so the video test can check that exactly one screen, the editor,
     * was opened.
     */
    private val opened = mutableListOf<Screen>()
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { opened.add(screen) }
        override fun pop(result: PopResult?): Screen? { popped = true; return null }
        override fun peek(): Screen? = null
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @After fun stop() {
        // The next test's app starts signed out (the Auth stand-in keeps its user for the process).
        FirebaseAuth.getInstance().signOut()
        // Koin is stopped after each test because each test's application starts a new Koin graph
        // and the global context would otherwise outlive it.
        stopKoin()
        server.stop()
    }

    @Test
    fun signedOutTheShareIsRefusedAndSignedInItLandsInTheShortcutsChat() {
        // Signing out first makes the refusal path independent of any user left signed in by
        // earlier work in the same process.
        FirebaseAuth.getInstance().signOut()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this")
        // setup() runs the activity through its lifecycle, so the sign-in check and the finish
        // have already happened when get() returns.
        val activity = Robolectric.buildActivity(ShareActivity::class.java, send).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals("Not Signed In", ShadowToast.getTextOfLatestToast())

        val uid = signInAgainst(server, "share@example.com")
        val base = "http://127.0.0.1:${server.port()}/"
        // The chat is created by bob4 posting to this uid; the server's reply carries the chatId
        // the landing must resolve.
        val chatId = postAs(base, "bob4", "chat", """{"uid":"$uid","messageId":"b4","type":"text","message":"hey"}""").getString("chatId")
        // The chat list is fetched inside the authed scope, which exists only after sign-in;
        // getOrThrow makes the test fail right here if the fetch fails.
        runBlocking { GlobalContext.get().getScope(AuthedScope.qualifier.value).get<ChatRepository>().getChats().getOrThrow() }

        val screen = ShareLandingScreen(Attachment.TextAttachment("look at this"), ChatId(chatId))
        // The cast checks that the lookup maps ShareLandingScreen to SharePresenter, the same path
        // ShareActivity's navigator takes.
        val presenter = ScreenPresenterLookup().create(screen, navigator, CircuitContext(null)) as SharePresenter
        var state: ShareLandingState? = null
        // present() runs inside composition, so the latest state is captured on each recomposition
        // and read by the waits below.
        compose.setContent { state = presenter.present() }
        until { state?.conversationId == chatId }
        // canSend must already be true with only the text attachment and the resolved chat.
        assertTrue(state!!.canSend)
        // send() runs on the compose thread via runOnIdle, the same thread its UI callback would
        // run on.
        compose.runOnIdle { state!!.send() }
        until { popped }
        // The chat is read back as bob4, the other member, so the check shows the message reached
        // the server and not only a local copy.
        val messages = chatClient("bob4").newCall(okhttp3.Request.Builder().url(base + "chat/$chatId").build()).execute()
            .use { org.json.JSONObject(it.body!!.string()) }.getJSONArray("messages")
        // Compared as a set so message order does not matter: the opening "hey" plus the shared
        // text, and nothing else.
        assertEquals(setOf("hey", "look at this"), (0 until messages.length()).map { messages.getJSONObject(it).getString("message") }.toSet())
    }

    @Test
    fun aSharedVideoGoesThroughTheEditorAndItsClipLandsInTheChat() {
        val uid = signInAgainst(server, "sharev@example.com")
        val base = "http://127.0.0.1:${server.port()}/"
        val chatId = postAs(base, "bob5", "chat", """{"uid":"$uid","messageId":"b5","type":"text","message":"hey"}""").getString("chatId")
        runBlocking { GlobalContext.get().getScope(AuthedScope.qualifier.value).get<ChatRepository>().getChats().getOrThrow() }
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // A 64-byte video is registered with the media provider so the attachment has a real
        // content URI to hand to the editor.
        val video = stubmedia.MediaStoreProvider.addVideo(context, "shared.mp4", ByteArray(64))

        val screen = ShareLandingScreen(Attachment.VideoAttachment(video), ChatId(chatId))
        val presenter = ScreenPresenterLookup().create(screen, navigator, CircuitContext(null)) as SharePresenter
        var state: ShareLandingState? = null
        compose.setContent { state = presenter.present() }
        // A video share must open the editor before anything else; the wait also needs the chat
        // resolved, since both happen on their own.
        until { opened.isNotEmpty() && state?.conversationId == chatId }
        // single() fails if any other screen was opened as well, and the editor must carry the
        // shared video's URI.
        val editor = opened.single() as fm.here.ui.features.videoeditor.VideoEditorSheet
        assertEquals(video, editor.uri)
        // the editor's export (its Done) comes back by the launcher's key
        val clip = stubmedia.MediaStoreProvider.addVideo(context, "trim_0_5000.mp4", ByteArray(32))
        // The exported clip is delivered as the editor screen's result, keyed by that screen
        // object, as the launcher would receive it.
        compose.runOnIdle { ResultRegistry.shared.onResult(editor, clip) }
        compose.waitForIdle()
        // The share target now holds only the clip; the original video no longer appears among the
        // entries.
        assertEquals(listOf(ShareTarget.Entry.Item(clip)), state!!.shareTarget.entries.toList())
        compose.runOnIdle { state!!.send() }
        until { popped }
        val messages = chatClient("bob5").newCall(okhttp3.Request.Builder().url(base + "chat/$chatId").build()).execute()
            .use { org.json.JSONObject(it.body!!.string()) }.getJSONArray("messages")
        // Types are compared as a set: the earlier text "hey" and one video message, with the
        // content itself not checked.
        assertEquals(setOf("text", "video"), (0 until messages.length()).map { messages.getJSONObject(it).getString("type") }.toSet())
    }
}
