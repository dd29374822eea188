package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.InternalCircuitApi
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.chats.chat.ChatScreen
import fm.here.ui.features.notifications.NotificationOverlayScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The in-app banners (NotificationOverlayScreen's presenter and UI from HomeModule) for the signed-in user: another
 * account's message shows as a banner whose tap opens its chat above the lobby; its friend request shows with Accept,
 * which makes them friends; its call shows as a banner whose tap opens the room.
 */
@OptIn(InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class NotificationBannerJobTest {
    @get:Rule val compose = createComposeRule()
    private val server = StubServer.start(0)
    private val visited = mutableListOf<Screen>()
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { visited += screen }
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = visited.lastOrNull()
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> {
            visited.clear(); visited += newRoot; return persistentListOf()
        }
    }

    @Before fun signOut() = FirebaseAuth.getInstance().signOut()
    @After fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun anotherAccountsMessageAndFriendRequestShowAsBanners() {
        val uid = signInAgainst(server, "banner@example.com")
        val base = "http://127.0.0.1:${server.port()}/"
        runBlocking {
            com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("userProfiles").document("bob1")
                .set(mapOf("displayName" to "Bob", "username" to "bob")).await()
        }
        val koin = GlobalContext.get()
        val presenter = ScreenPresenterLookup().create(NotificationOverlayScreen, navigator, CircuitContext(null)) as NotificationOverlayPresenter
        @Suppress("UNCHECKED_CAST")
        val ui = koin.get<StateRenderer3<*>>(TypeQualifier(NotificationOverlayScreen::class)) { parametersOf(NotificationOverlayScreen, CircuitContext(null)) }
            as StateRenderer3<AuthState>
        compose.setContent { ui.Content(presenter.present(), Modifier) }

        // Bob (his own token on the stub server) writes first: the message reaches this user over the realtime socket,
        // and the banner opens its chat.
        val chatId = postAs(base, "bob1", "chat", """{"uid":"$uid","messageId":"b1","type":"text","message":"hello"}""").getString("chatId")
        until { compose.onAllNodesWithText("Bob: hello").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Bob: hello").performClick()
        assertEquals(listOf<Screen>(fm.here.ui.features.lobby.LobbyScreen, ChatScreen.Existing(ChatId(chatId))), visited)
        compose.waitUntil(5000) { compose.onAllNodesWithText("Bob: hello").fetchSemanticsNodes().isEmpty() }

        // Then his friend request: Accept makes them friends.
        // The shown banner holds the next one for its time (the compose clock's).
        compose.mainClock.advanceTimeBy(2000)
        postAs(base, "bob1", "friends/request", """{"userId":"$uid"}""")
        until { compose.onAllNodesWithText("Bob sent you a friend request").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Accept").performClick()
        // Bob's friends on the server now hold this user.
        until { chatClient("bob1").newCall(okhttp3.Request.Builder().url(base + "friends").build()).execute().use { uid in it.body!!.string() } }

        // Then he calls (the invite to a room in their chat, as ChatRepository.startCall sends it): the banner joins the room.
        compose.mainClock.advanceTimeBy(2000)
        postAs(base, "bob1", "chat", """{"uid":"$uid","messageId":"b2","type":"invite","message":"room7"}""")
        until { compose.onAllNodesWithText("Bob is calling you").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Bob is calling you").performClick()
        assertEquals(fm.here.ui.features.room.roomScreen("room7", Analytics.RoomSource.CallNotification), visited.last())

        // A banner nobody taps goes when its time is up.
        compose.mainClock.advanceTimeBy(2000)
        postAs(base, "bob1", "chat", """{"uid":"$uid","messageId":"b3","type":"text","message":"bye"}""")
        until { compose.onAllNodesWithText("Bob: bye").fetchSemanticsNodes().isNotEmpty() }
        compose.mainClock.advanceTimeBy(2000)
        until { compose.onAllNodesWithText("Bob: bye").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun onlyAnotherMembersMessageInAKnownChatMakesABanner() {
        val now = kotlinx.datetime.Clock.System.now()
        val chat = chatSummary("c1", null, now, now, setOf(UserId("bob1")), null, null, 0, null, null)
        val text = MessageRecord("m1", "bob1", now, MessageContent.TextContent("hi", null, null, null, emptyList()))
        val invite = MessageRecord("m2", "bob1", now, MessageContent.InviteContent("room7"))
        assertEquals(AuthState.Notification.Message(chat, text), ChatNotificationEvent(chat, text).toNotification("me"))
        assertEquals(AuthState.Notification.DmCall(chat, invite, MessageContent.InviteContent("room7")), ChatNotificationEvent(chat, invite).toNotification("me"))
        // the user's own message, or one whose chat the list doesn't hold yet, shows none
        assertEquals(null, ChatNotificationEvent(chat, text).toNotification("bob1"))
        assertEquals(null, ChatNotificationEvent(null, invite).toNotification("me"))
    }
}
