/*
 * Wraps an upstream flow of participant query results so that each collection maps them to
 * room-member results through a collector that carries the tag.
 */
package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomMemberFlow(private val upstream: Flow<Result<List<Result<ParticipantData>>>>, private val tag: String) : Flow<ResultWithError<ImmutableList<RoomMember>, RoomError>> {
    override suspend fun collect(collector: FlowCollector<ResultWithError<ImmutableList<RoomMember>, RoomError>>) {
        upstream.collect(RoomMemberCollector(collector, tag))
    }
}
