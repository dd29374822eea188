/*
 * Maps each upstream value, a fetched list of room users with per-entry results, to one
 * room-presence result for a downstream collector. A successful list becomes an immutable map from
 * UserId to RoomPresence. A failed fetch becomes a RoomError built from roomId and the thrown
 * exception.
 */
package app.core

import fm.here.api.features.room.data.RoomUser as DefaultHybridCallStateChanged
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Both the parse-failure and the fetch-failure log lines use this tag.
 */
private const val TAG = "RoomPresenceRepo"

class ResultMapper(
    private val collector: FlowCollector<ResultWithError<ImmutableMap<UserId, RoomPresence>, RoomError>>,
    private val roomId: String,
) : FlowCollector<Result<List<Result<DefaultHybridCallStateChanged>>>> {
    override suspend fun emit(value: Result<List<Result<DefaultHybridCallStateChanged>>>) {
        // associateBy keeps the last presence for a repeated id. An empty list, or one where every
        // entry fails, yields an empty map rather than an error.
        val result: ResultWithError<ImmutableMap<UserId, RoomPresence>, RoomError> = value.fold(
            onSuccess = { elements ->
                // Entries that fail to parse are logged and skipped
                ResultWithError.success(
                    elements.mapNotNull { element ->
                        element.fold(
                            onSuccess = { it.toRoomPresence() },
                            onFailure = {
                                Timber.tag(TAG).e("Failed to parse room presence: ${it.message}")
                                null
                            }
                        )
                    }
                        .associateBy { UserId(it.id) }
                        .toImmutableMap()
                )
            },
            onFailure = {
                Timber.tag(TAG).e("Failed to fetch room presence: ${it.message}")
                ResultWithError(Result3(null, createRoomError(roomId, null, it)))
            }
        )
        // Exactly one result is emitted per upstream value, and anything the downstream collector
        // throws propagates back into the upstream collect.
        result.let { collector.emit(it) }
    }
}
