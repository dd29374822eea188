/*
 * Passes RoomFeedStateFlow a finished flow of three fetch results and collects every state it
 * emits. The first result, a list, becomes chat messages. The two failures become errors tagged
 * with the feed's id.
 */
package app.core

import dev.gitlive.firebase.firestore.FirebaseFirestore
import fm.here.api.features.room.data.RoomFeedException
import fm.here.api.features.room.data.RoomFeedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The feed's reading rules: an item that can't be read is skipped, a failed fetch becomes the feed's error. */
class RoomFeedStateCollectorTest {
    private val repository = RoomFeedItemRepository(GlobalScope, RoomFeedItemService(FirebaseFirestore(com.google.firebase.firestore.FirebaseFirestore.getInstance()), Dispatchers.IO), "r1", "u1")

    @Test
    fun badItemsAreSkippedAndFailedFetchesBecomeErrors() = runBlocking {
        // Four item results, one of them a failure, cover a readable text message, an unreadable
        // item, a GIF and an item with only ids.
        val items = listOf(
            Result.success(RoomFeedItem(id = "a", roomId = "r1", type = RoomFeedItem.Type.TextMessage, text = "hi")),
            Result.failure(IllegalStateException("bad")),
            Result.success(RoomFeedItem(id = "b", roomId = "r1", url = "https://gif", type = RoomFeedItem.Type.GifMessage)),
            Result.success(RoomFeedItem(id = "c", roomId = "r1")),
        )
        // The upstream flow completes after three results, so toList returns three states.
        val states = RoomFeedStateFlow(flowOf(Result.success(items), Result.failure(RoomFeedException.NoPermissionException("r1", "no", null)), Result.failure(Exception())), repository).toList()
        val read = states[0].result.value!!
        // The failed item is skipped, and the order of the rest is kept.
        assertEquals(listOf("a", "b", "c"), read.map { it.id })
        assertEquals(listOf("hi", "https://gif"), listOf((read[0] as ChatMessage.TextMessage).text, (read[1] as ChatMessage.ImageMessage).url))
        // Item c has no type given, yet it is kept as an UnknownMessage rather than dropped.
        assertEquals(ChatMessage.UnknownMessage::class.java, read[2].javaClass)
        // The bare Exception() carries no room id, yet its error still reports feed r1.
        assertEquals(listOf(NoPermissionError::class.java to "r1", UnexpectedError::class.java to "r1"), states.drop(1).map { it.result.error!!.javaClass to it.result.error!!.feedId })
    }
}
