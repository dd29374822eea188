/*
 * Gives one user a view of one room's feed: a lazily built state flow of feed updates, and a call
 * that adds a text item with optional attributes. Both the flow's sharing and the add call run in
 * the constructor's scope.
 */
package app.core

import fm.here.api.features.room.data.FeedItemUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class RoomFeedItemRepository(
    private val scope: CoroutineScope,
    private val api: RoomFeedItemService,
    val roomId: String,
    private val userId: String
) {

    /**
     * Built on first read and collected only once something subscribes, then kept running. Readers
     * see success(null) until the first value arrives. The empty catch ends the flow quietly on an
     * upstream error and keeps the last value.
     */
    val feedFlow by lazy { RoomFeedStateFlow(api.flow(roomId.toApi()), this).catch { }.stateIn(scope, SharingStarted.Lazily, ResultWithError.success(null)) }

    /**
     * A null attributes object or null field is sent as Optional.absent(). Failures are logged, then
     * still returned.
     */
    suspend fun addText(text: String, attributes: TextAttributes?): Result<Unit> = withContext(scope.coroutineContext) { api.add(roomId.toApi(), FeedItemUpdate.TextUpdate(UserId(userId), text, attributes?.nightMode?.let { nightMode -> Optional.present(TimestampValue(TimestampConverter.toTimestamp(nightMode.value))) } ?: Optional.absent(), attributes?.background?.let { background -> Optional.present(background) } ?: Optional.absent(), attributes?.spacing?.let { spacing -> Optional.present(SpacingValue(spacing.value)) } ?: Optional.absent(), attributes?.fontSize?.let { fontSize -> Optional.present( TimestampValue(TimestampConverter.toTimestamp(fontSize.value))) } ?: Optional.absent())).onFailure {
        // A failure whose message is null logs the text "null".
        Logger.tag("RoomFeedItemRepo").error("Failed to addText: ${it.message}")
    } }

    /**
     * A nested class, not inner, so it holds no reference to a repository.
     */
    class Holder

}
