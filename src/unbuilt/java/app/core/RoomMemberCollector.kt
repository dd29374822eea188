/*
 * Maps each upstream query result of participant records into a room-member result. A failed query
 * becomes an error built from the given tag, with no value. When a single record fails, it is
 * logged and dropped, so the remaining members still arrive.
 */
package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

class RoomMemberCollector<T>(private val collector: FlowCollector<ResultWithError<ImmutableList<RoomMember>, RoomError>>, private val tag: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val query = value as Result<List<Result<ParticipantData>>>
        val resultWithError = when (val exception = query.exceptionOrNull()) {
            null -> {
                // mapNotNull drops the null returned for each bad record; for example, three
                // records with one failure yield two members.
                val members = query.getOrThrow().mapNotNull {
                    when (val roomMemberException = it.exceptionOrNull()) {
                        null -> it.getOrThrow().toRoomMember()
                        else -> {
                            Logger.error("RoomMemberRepo")
                            Logger.log("Failed to parse a room member: ${roomMemberException.message}")
                            null
                        }
                    }
                }.toImmutableList()
                ResultWithError<ImmutableList<RoomMember>, RoomError>(members)
            }

            else -> {
                Logger.error("RoomMemberRepo")
                Logger.log("Failed to fetch room members: ${exception.message}")
                // The error carries the collector's tag and the original exception as its cause,
                // and the value is null.
                ResultWithError<ImmutableList<RoomMember>, RoomError>(
                    ValueOrError(null, RoomErrors.create(tag, null, cause = exception)),
                )
            }
        }
        collector.emit(resultWithError)
    }
}
