package fm.here

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.core.AuthTokenInterceptor
import app.core.AuthedScope
import app.core.StoredPreferences
import app.core.UserProfileRepository
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import retrofit2.Retrofit
import stubserver.StubServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.messaging.FirebaseMessagingService
import fm.here.app.notification.NotificationService
import fm.here.ui.HereActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 50 as Android runs it: a push reaches NotificationService (the messaging SDK shows its notification while the
 * app is in the background), its tap starts HereActivity, which opens the chat the push names; links then open their
 * screens, and one the app can't route goes to the browser. This device's push token goes on the signed-in user's
 * profile; a new token is stored and replaces the profile's only while the profile still holds the previous one.
 */
@RunWith(RobolectricTestRunner::class)
class LinksAndPushesTest {
    private val server = StubServer.start(0)

    @After
    fun stopApp() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
        stopKoin()
    }

    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun waitForText(activity: HereActivity, text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (text !in texts(activity) && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertTrue(texts(activity).toString(), text in texts(activity))
    }

    private fun texts(activity: HereActivity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        fun views(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(activity.window.decorView)
        return texts
    }

    @Test
    fun pushTapAndLinksOpenTheirScreens() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The API calls go to this test's stub server.
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        loadKoinModules(module {
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
        })
        // This device's push token, asked for as the app starts (before anyone signs in).
        val token = GlobalContext.get().get<StoredPreferences>().notificationToken
        waitUntil { runBlocking { token.get() } != null }
        // A signed-in user with a finished account (a username), so the app starts in the lobby.
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("links@example.com", "secret1")
        val profile = FirebaseFirestore.getInstance().collection("userProfiles").document(auth.currentUser!!.uid)
        profile.set(mapOf("username" to "links"), SetOptions.merge())

        // The app in the background: the SDK shows the message's notification itself.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), null)
                .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        val service: FirebaseMessagingService = Robolectric.buildService(NotificationService::class.java).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m1").putExtra("gcm.n.e", "1")
            .putExtra("gcm.n.title", "Bob").putExtra("gcm.n.body", "Hi there")
            .putExtra("type", "dm").putExtra("chatId", "chat1"))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Hi there", notification.extras.getCharSequence("android.text").toString())

        val controller = Robolectric.buildActivity(HereActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        waitForText(controller.get(), "Message")

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/l?onboarding=1")))
        waitForText(controller.get(), "What's your name?")

        // An unknown path on the app's host: the browser.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/a-b")))
        idle()
        assertEquals(Uri.parse("http://localhost/a-b"), shadowOf(controller.get()).nextStartedActivity.data)

        // The device's token went on the profile at sign-in.
        fun profileToken() = profile.get().result.get("androidToken")
        waitUntil { runBlocking { token.get() } == profileToken() }
        // A new token replaces the profile's, which is the previous one...
        service.onNewToken("token-2")
        waitUntil { profileToken() == "token-2" }
        assertEquals("token-2", runBlocking { token.get() })
        // ...but not another device's.
        profile.update(mapOf("androidToken" to "other-device"))
        val profiles = GlobalContext.get().getScope(AuthedScope.qualifier.value).get<UserProfileRepository>()
        waitUntil { profiles.observeUser(profiles.userId).value.result.value?.notificationToken == "other-device" }
        service.onNewToken("token-3")
        waitUntil { runBlocking { token.get() } == "token-3" }
        repeat(10) { idle(); Thread.sleep(50) }
        assertEquals("other-device", profileToken())
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertTrue(done())
    }

    /** Each destination a link or a push names opens its screen; a sign-in link is no destination. */
    @Test
    fun everyDestinationNamesItsScreen() {
        fun of(d: app.core.Deeplink.Destination) = app.core.DeeplinkScreens.of(d)
        assertEquals(fm.here.ui.features.friends.FriendsSheet, of(app.core.Deeplink.Destination.FriendsDestination.INSTANCE))
        assertEquals(fm.here.ui.features.chats.ChatsSheet, of(app.core.Deeplink.Destination.MessagesDestination.INSTANCE))
        assertEquals(fm.here.ui.features.lobby.LobbyScreen, of(app.core.Deeplink.Destination.LobbyDestination.INSTANCE))
        val onboarding = of(app.core.Deeplink.Destination.OnboardDestination.INSTANCE) as fm.here.uicore.navigation.ComplexNavigation.ResetBackstack
        assertEquals(listOf(fm.here.ui.features.lobby.LobbyScreen, fm.here.ui.features.onboarding.OnboardingScreen),
            (listOf(onboarding.first) + onboarding.rest).map { it.destination })
        assertEquals(fm.here.ui.features.chats.chat.ChatScreen.Existing(app.core.ChatId("c1")), of(app.core.DmChatDeeplink("c1")))
        assertEquals(fm.here.ui.features.groups.GroupScreen(app.core.GroupId("g1"), false), of(app.core.GroupChatDeeplink("c2", "g1")))
        assertEquals(fm.here.ui.features.groups.GroupBouncerSheet(app.core.GroupId("g2"), false), of(app.core.Deeplink.Destination.JoinGroupDeeplink("g2")))
        assertTrue(of(app.core.Deeplink.Destination.RoomDeeplink("den")) is fm.here.ui.features.room.RoomBouncerScreen.WithRoomIdOrAlias)
    }
}
