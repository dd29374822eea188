package app.core

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The chat list the lobby shows (HomeModule's ChatRepository over the REST stand-in): loaded at start, marked read, a
 * list read before a reaction keeps it, a chat started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRepositoryTest {
    @Test
    fun chatListComesFromTheServerAndMarkingReadClearsTheUnreadCount() = runBlocking {
        val server = StubServer.start(0)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val base = "http://127.0.0.1:${server.port()}/"
            // cu2 opens a chat with cu1 with one message: cu1 has it unread.
            val chatId = postAs(base, "cu2", "chat", """{"uid":"cu1","messageId":"m1","type":"text","message":"hi"}""").getString("chatId")
            lateinit var repository: ChatRepository
            val react = AtomicBoolean(false)
            // Once asked to, the list's answer comes back after a reaction that the server took after reading the list.
            val client = chatClient("cu1").newBuilder().addInterceptor { chain ->
                chain.proceed(chain.request()).also {
                    if (chain.request().url.encodedPath == "/v2/chat" && react.getAndSet(false)) {
                        runBlocking { repository.addOrRemoveReaction(chatId, "m1", "👍").getOrThrow() }
                    }
                }
            }.build()
            repository = chatRepository(base, "cu1", PushSocket(), scope, client)

            val chats = withTimeout(10_000) { repository.chats.first { it != null && it.isNotEmpty() } }!!
            val chat = chats.getValue(ChatId(chatId))
            assertEquals(setOf(UserId("cu2")), chat.otherMemberIds)
            assertEquals(1, chat.unreadCount)
            val last = withTimeout(10_000) { repository.lastMessages.first { it?.get(ChatId(chatId)) != null } }!!.getValue(ChatId(chatId))
            assertEquals("cu2", last.senderId)
            assertEquals("hi", (last.content as MessageContent.TextContent).message)

            repository.markRead(chatId, last.id).getOrThrow()
            withTimeout(10_000) { repository.chats.first { it!!.getValue(ChatId(chatId)).unreadCount == 0 } }
            // The server keeps it: a fresh list says the same.
            repository.getChats().getOrThrow()
            assertEquals(0, repository.chats.value!!.getValue(ChatId(chatId)).unreadCount)
            assertEquals("m1", repository.chats.value!!.getValue(ChatId(chatId)).lastReadMessage)
            // That list, read before the reaction, doesn't take the reaction back from the cached message.
            react.set(true)
            repository.getChats().getOrThrow()
            assertEquals(listOf(ListItem.Text("cu1", "👍")), repository.cache.getChat(chatId)!!.messages.value.single().content.reactions)

            // An invite to a room starts a chat with cu3 (the profile sheet's call, the room picker's send).
            val (newChat, invite) = repository.createChat("cu3", "m2", MessageContent.InviteContent("room1")).getOrThrow()
            assertEquals("room1", (invite!!.content as MessageContent.InviteContent).roomId)
            assertEquals(setOf(UserId("cu3")), repository.chats.first { it!!.containsKey(newChat) }!!.getValue(newChat).otherMemberIds)
        } finally {
            scope.cancel()
            server.stop()
        }
    }
}
