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
    private val roomId: String,
    private val userId: String
) {

    /**
     * API errors are swallowed, so the state keeps its last value, starting at success(null).
     * Collection begins with the first subscriber and lasts as long as scope.
     */
    val feedFlow by lazy { RoomFeedStateFlow(api.flow(roomId.toApi()), this).catch { }.stateIn(scope, SharingStarted.Lazily, ResultWithError.success(null)) }

    /**
     * A null attributes object or null field is sent as Option.empty(). Failures are logged, then
     * still returned.
     */
    suspend fun addText(text: String, attributes: TextAttributes?): Result<Unit> = withContext(scope.coroutineContext) { api.add(roomId.toApi(), FeedItemUpdate.TextUpdate(userId, text, attributes?.nightMode?.let { nightMode -> Option.Some(TimestampValue(TimestampConverter.toTimestamp(nightMode.value))) } ?: Option.empty(), attributes?.background?.let { background -> Option.Some(background) } ?: Option.empty(), attributes?.spacing?.let { spacing -> Option.Some(SpacingValue(spacing.value)) } ?: Option.empty(), attributes?.fontSize?.let { fontSize -> Option.Some( TimestampValue(TimestampConverter.toTimestamp(fontSize.value))) } ?: Option.empty())).onFailure {
        val logger = Logger.instance
        logger.setTag("RoomFeedItemRepo")
        logger.error("Failed to addText: ${it.message}")
    } }

    class Holder

}
