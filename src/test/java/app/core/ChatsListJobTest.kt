package app.core

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createComposeRule
import com.google.firebase.auth.FirebaseAuth
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.chats.ChatsScreen
import fm.here.ui.features.chats.NewChatScreen
import fm.here.ui.features.chats.chat.ChatScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The chat list (ChatsScreen's presenter as ChatModule registers it, for the signed-in user): a chat another user
 * started shows with its latest message and one unread, drawn in its row; a tap on the row opens that chat, New chat the new chat screen,
 * where a friend the user has a chat with opens that chat.
 */
@OptIn(com.slack.circuit.runtime.InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class ChatsListJobTest {
    @get:Rule val compose = createComposeRule()
    private val server = StubServer.start(0)
    private val opened = mutableListOf<Screen>()
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { opened += screen }
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = null
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @After fun stop() {
        // The next test's app starts signed out (the Auth stand-in keeps its user for the process).
        FirebaseAuth.getInstance().signOut()
        stopKoin()
        server.stop()
    }

    @Test
    fun aNewChatIsListedWithItsMessageAndOpens() {
        FirebaseAuth.getInstance().signOut()
        val uid = signInAgainst(server, "list@example.com")
        val base = "http://127.0.0.1:${server.port()}/"
        val chatId = postAs(base, "bob6", "chat", """{"uid":"$uid","messageId":"b6","type":"text","message":"hey ann"}""").getString("chatId")
        val presenter = ScreenPresenterLookup().create(ChatsScreen, navigator, CircuitContext(null)) as RoomStateHolder
        var state: ChatListState? = null
        compose.setContent { state = presenter.present(currentComposer, 0).also { ChatsUiContent.Content(it, Modifier) } }
        until { state?.chats?.any { it.id == chatId } == true }
        val chat = state!!.chats.single() as ChatListItem.Direct
        assertEquals(1, chat.unreadCount)
        assertEquals("hey ann", (state!!.latestMessages[ChatId(chatId)]!!.content as MessageContent.TextContent).message)

        // the row (ChatBubbleKt.ChatItem) shows the message and the unread badge; a tap on it opens the chat
        compose.onNodeWithText("1").assertExists()
        compose.onNodeWithText("hey ann").performClick()
        compose.runOnIdle { state!!.send.invoke(ChatListAction.OnNewChatClick(uid)) }
        assertEquals(listOf(ChatScreen.Existing(ChatId(chatId)), NewChatScreen), opened)
    }

    @Test
    fun newChatOpensTheChatWithAFriendThatHasOne() {
        FirebaseAuth.getInstance().signOut()
        // The device is online (the friends are fetched while it is).
        val manager = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        val internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        org.robolectric.Shadows.shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        org.robolectric.Shadows.shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        val uid = signInAgainst(server, "newchat@example.com")
        val base = "http://127.0.0.1:${server.port()}/"
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("userProfiles").document("bob7").set(mapOf("displayName" to "Bob", "username" to "bob7"))
        val chatId = postAs(base, "bob7", "chat", """{"uid":"$uid","messageId":"b7","type":"text","message":"hey"}""").getString("chatId")
        postAs(base, "bob7", "friends/request", """{"userId":"$uid"}""")
        val authed = org.koin.core.context.GlobalContext.get().getScope(AuthedScope.qualifier.value)
        assertEquals(null, kotlinx.coroutines.runBlocking { authed.get<FriendsRepository>().acceptFriendRequest("bob7") }.error)
        val presenter = ScreenPresenterLookup().create(NewChatScreen, navigator, CircuitContext(null))!!
        @Suppress("UNCHECKED_CAST")
        val ui = ScreenUiLookup().create(NewChatScreen, CircuitContext(null)) as StateRenderer3<fm.here.advanced.LegacyScreenState>
        compose.setContent { ui.Content(presenter.present() as fm.here.advanced.LegacyScreenState, Modifier) }

        // the friend tapped has a chat with the user: that chat opens
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Bob").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Bob").performClick()
        compose.waitUntil(10_000) { opened.isNotEmpty() }
        assertEquals(listOf(ChatScreen.Existing(ChatId(chatId))), opened)
    }
}
