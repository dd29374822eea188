/*
 * Writes text updates into a room's feedItems subcollection under boards and streams that
 * subcollection back, reporting errors as Result values rather than thrown exceptions. add does
 * its write on the injected dispatcher. flow emits one Result per snapshot, and a failed Result if
 * the stream errors, after which the flow completes.
 */
package app.core

import dev.gitlive.firebase.firestore.FirebaseFirestore as FirestoreDatabase
import fm.here.api.features.room.data.FeedItemUpdate.TextUpdate
import fm.here.api.features.room.data.RoomFeedItem
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer

public class RoomFeedItemService(
    private val database: FirestoreDatabase,
    ioDispatcher: CoroutineDispatcher,
    ) {
    /**
     * Used only by add, which switches to this context for the whole write.
     */
    private val ioContext: CoroutineContext = ioDispatcher

    public suspend fun add(roomId: String, data: TextUpdate): Result<Unit> = withContext(ioContext) {
        // Timeouts are reported as failures; any other cancellation is propagated.
        try {
            val feedItems = database
                .collection("boards")
                .document(roomId)
                .collection("feedItems")
            // The serializer is built once for TextUpdate::class and then reused from the cache;
            // the cast assumes the entry under that key holds an UpdatableSerializer for
            // TextUpdate.
            @Suppress("UNCHECKED_CAST")
            val updateSerializer = serializerCache.getOrPut(TextUpdate::class) {
                UpdatableSerializer(TextUpdate::class, serializer<TextUpdate>())
            } as UpdatableSerializer<TextUpdate>
            feedItems.add(updateSerializer, data, true)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            // This branch must stay above the CancellationException branch, because
            // TimeoutCancellationException is a subclass and would otherwise be rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            // Rethrowing lets the caller's cancellation end the coroutine instead of becoming a
            // failed Result.
            throw e
        } catch (e: Throwable) {
            // Any other error, such as a failed write or serialization, is returned as a failure.
            Result.failure(e)
        }
    }

    /**
     * The room's feed items, live, oldest first (createdAt, the store's time of each add): one result a snapshot, each
     * item decoded on its own (id and room from the path).
     */
    public fun flow(roomId: String): Flow<Result<List<Result<RoomFeedItem>>>> =
        database.collection("boards").document(roomId).collection("feedItems").orderBy("createdAt").snapshots
            .map { snapshot -> Result.success(snapshot.documents.map { document -> runCatching { document.data(RoomFeedItem.serializer()).copy(id = document.id, roomId = roomId) } }) }
            .catch { emit(Result.failure(it)) }
}
