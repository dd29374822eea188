package app.core

import fm.here.api.features.room.data.FeedItemUpdate.TextUpdate
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer

public class RoomFeedItemService(
    private val database: FirestoreDatabase,
    ioDispatcher: CoroutineDispatcher,
    ) {
    private val ioContext: CoroutineContext = ioDispatcher

    public suspend fun add(roomId: String, data: TextUpdate): Result<Unit> = withContext(ioContext) {
        // Timeouts are reported as failures; any other cancellation is propagated.
        try {
            val feedItems = database
                .collection("boards")
                .getDocument(roomId)
                .collection("feedItems")
            // The cache is keyed by class, so this cast holds as long as the TextUpdate::class
            // entry is a serializer of TextUpdate.
            @Suppress("UNCHECKED_CAST")
            val updateSerializer = serializerCache.getOrPut(TextUpdate::class) {
                UpdatableSerializer(TextUpdate::class, serializer<TextUpdate>())
            } as UpdatableSerializer<TextUpdate>
            feedItems.addDocument(updateSerializer, data, true)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
