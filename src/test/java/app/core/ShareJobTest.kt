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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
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
    private val server = StubServer.start(0)
    private var popped = false
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) {}
        override fun pop(result: PopResult?): Screen? { popped = true; return null }
        override fun peek(): Screen? = null
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @After fun stop() {
        stopKoin()
        server.stop()
    }

    /** Runs the main looper (compositions, Dispatchers.Main) until [done], for at most 10 s. */
    private fun until(done: () -> Boolean) {
        repeat(200) { if (done()) return; ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertTrue(done())
    }

    @Test
    fun signedOutTheShareIsRefusedAndSignedInItLandsInTheShortcutsChat() {
        FirebaseAuth.getInstance().signOut()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this")
        val activity = Robolectric.buildActivity(ShareActivity::class.java, send).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals("Not Signed In", ShadowToast.getTextOfLatestToast())

        val base = "http://127.0.0.1:${server.port()}/"
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        loadKoinModules(module {
            single { AppConfig(base, base + "fn/", 0L, base, 0L, null, "", base, AppConfig.ImageSizes(3, 2, 1), "", base, "", base) }
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
        })
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("share@example.com", "secret1")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        repeat(100) {
            val scope = GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value)
            if (scope == null || scope.closed || scope.get<String>() != uid) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        }
        val chatId = postAs(base, "bob4", "chat", """{"uid":"$uid","messageId":"b4","type":"text","message":"hey"}""").getString("chatId")
        runBlocking { GlobalContext.get().getScope(AuthedScope.qualifier.value).get<ChatRepository>().getChats().getOrThrow() }

        val screen = ShareLandingScreen(Attachment.TextAttachment("look at this"), ChatId(chatId))
        val presenter = ScreenPresenterLookup().create(screen, navigator, CircuitContext(null)) as SharePresenter
        var state: ShareLandingState? = null
        compose.setContent { state = presenter.present() }
        until { state?.conversationId == chatId }
        assertTrue(state!!.canSend)
        compose.runOnIdle { state!!.send() }
        until { popped }
        val messages = chatClient("bob4").newCall(okhttp3.Request.Builder().url(base + "chat/$chatId").build()).execute()
            .use { org.json.JSONObject(it.body!!.string()) }.getJSONArray("messages")
        assertEquals(setOf("hey", "look at this"), (0 until messages.length()).map { messages.getJSONObject(it).getString("message") }.toSet())
    }
}
