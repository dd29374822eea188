package app.core

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The realtime channels ChatRepository follows: a message on "dm" becomes the chat's last one and counts as unread, and an older copy of a message does not replace a newer one; a group renamed renames its chat; a group gone leaves the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRealtimeTest {
    @Test
    fun realtimeMessageBecomesTheLastOneARenamedGroupsChatIsRenamedAndARemovedOneLeavesTheList() = runBlocking {
        val server = StubServer.start(0)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val base = "http://127.0.0.1:${server.port()}/"
            val chatId = postAs(base, "cu2", "chat", """{"uid":"cu1","messageId":"m1","type":"text","message":"hi"}""").getString("chatId")
            val group = postAs(base, "cu1", "groups", """{"name":"Crew","vibeId":"v1","userIds":["cu2"]}""").getJSONObject("group")
            val socket = PushSocket()
            val repository = chatRepository(base, "cu1", socket, scope)
            withTimeout(10_000) { repository.chats.first { it != null && it.size == 2 } }

            // The repository listens on dm once and on group three times.
            socket.push(
                "dm",
                """{"type":"messageSent","chatId":"$chatId","message":{"messageId":"m2","userId":"cu2","type":"text",""" +
                    """"createdAt":"2030-01-01T00:00:00Z","updatedAt":"2030-01-01T00:00:00Z","message":"still there?"}}""",
                3,
            )
            val last = withTimeout(10_000) { repository.lastMessages.first { it?.get(ChatId(chatId))?.id == "m2" } }!!
            assertEquals("still there?", (last.getValue(ChatId(chatId)).content as MessageContent.TextContent).message)
            // The first message was unread; the one that came live counts too.
            withTimeout(10_000) { repository.chats.first { it!![ChatId(chatId)]!!.unreadCount == 2 } }

            // The creation's copy of m1 (no reactions) coming after the answer to cu1's reaction leaves the reaction; a
            // newer copy (cu2 reacted too) replaces it. The dm events are handled in order: m3 is there once m1's was.
            repository.addOrRemoveReaction(chatId, "m1", "👍").getOrThrow()
            val m1 = repository.cache.getChat(chatId)!!.messages.value.first { it.id == "m1" }
            fun copy(id: String, at: String, reactions: String) = """{"type":"messageSent","chatId":"$chatId","message":{"messageId":"$id",""" +
                """"userId":"cu2","type":"text","createdAt":"${m1.sentAt}","updatedAt":"$at","message":"hi","reactions":[$reactions]}}"""
            socket.push("dm", copy("m1", "${m1.sentAt}", ""), 3)
            socket.push("dm", copy("m3", "${m1.sentAt}", ""), 3)
            withTimeout(10_000) { repository.cache.getChat(chatId)!!.messages.first { l -> l.any { it.id == "m3" } } }
            assertEquals(listOf(ListItem.Text("cu1", "👍")), repository.cache.getChat(chatId)!!.messages.value.first { it.id == "m1" }.content.reactions)
            socket.push("dm", copy("m1", "2030-01-01T00:00:01Z", """{"userId":"cu2","createdAt":"2030-01-01T00:00:01Z","emoji":"❤️"}"""), 3)
            withTimeout(10_000) { repository.cache.getChat(chatId)!!.messages.first { l -> l.first { it.id == "m1" }.content.reactions == listOf(ListItem.Text("cu2", "❤️")) } }

            // A group renamed: its "updated" event reloads the chats, and the group's chat takes the new name.
            chatClient("cu1").newCall(
                okhttp3.Request.Builder().url(base + "groups/" + group.getString("id"))
                    .put(okhttp3.RequestBody.create(null, """{"name":"Readers"}""")).build(),
            ).execute().close()
            socket.push("group", """{"type":"updated","groupId":"${group.getString("id")}"}""", 4)
            withTimeout(10_000) { repository.chats.first { chats -> chats!!.values.any { it.groupId != null && it.title == "Readers" } } }

            socket.push("group", """{"type":"removed","groupId":"${group.getString("id")}"}""", 4)
            val left = withTimeout(10_000) { repository.chats.first { it!!.size == 1 } }!!
            assertFalse(left.values.any { it.groupId != null })
        } finally {
            scope.cancel()
            server.stop()
        }
    }
}
