/*
 * A cold flow: each collect starts a new collection of upstream, wrapping the caller's collector
 * in a fresh ResultMapper. Every upstream list then arrives as one presence result tagged with
 * roomId.
 */
package app.core

import fm.here.api.features.room.data.RoomUser as DefaultHybridCallStateChanged
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomPresenceFlow2(
    val upstream: Flow<Result<List<Result<DefaultHybridCallStateChanged>>>>,
    val roomId: String,
) : Flow<ResultWithError<ImmutableMap<UserId, RoomPresence>, RoomError>> {
    public override suspend fun collect(collector: FlowCollector<ResultWithError<ImmutableMap<UserId, RoomPresence>, RoomError>>) {
        upstream.collect(
            ResultMapper(
                roomId = roomId,
                collector = collector
            )
        )
    }
}
