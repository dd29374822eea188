package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The room's data channel as RoomEventRepository reads it through DataChannelService: a message whose data is one event
 * (not a list) comes in as that event with its sender, an empty event is dropped; a send before the call has its
 * channel fails quietly (DataChannelClient).
 */
class RoomDataChannelTest {
    @Test
    fun anOtherMembersMessageComesInAndASendBeforeTheCallIsQuiet() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val client = DataChannelClient(Dispatchers.IO)
            val repository = RoomEventRepository(scope, DataChannelService(client, Json), "ann")
            repository.send(RoomDataEvent.Emote(BpOffset(1f, 2f), "👋"))
            val received = scope.async { repository.events.first() }
            val emote = Json.encodeToString(ApiEvent.serializer(), ApiEvent.Emote(3f, 4f, "🎉"))
            client.pendingMessages.send("""{"sender":"bob","data":${Json.encodeToString(ApiEvent.serializer(), ApiEvent.Empty)}}""")
            client.pendingMessages.send("""{"sender":"bob","data":$emote}""")
            val message = withTimeout(5_000) { received.await() }
            assertEquals("bob" to RoomDataEvent.Emote(BpOffset(3f, 4f), "🎉"), message.senderId to message.event)
        } finally {
            scope.cancel()
        }
    }
}
