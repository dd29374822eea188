/*
 * Exposes an upstream flow of board fetch results as a cold flow of board items or room errors.
 * Every collect starts a fresh upstream collection through a new BoardElementCollector, so
 * conversion and error mapping run separately for each collector.
 */
package app.core

import fm.here.api.features.board.data.BoardElementTypes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

class BoardElementFlow(
    private val upstream: Flow<Result<List<Result<BoardElementTypes>>>>,
    private val boardId: String,
    private val roomId: String,
) : Flow<ResultWithError<ImmutableList<BoardItem>, RoomElementError>> {
    override suspend fun collect(collector: FlowCollector<ResultWithError<ImmutableList<BoardItem>, RoomElementError>>) {
        upstream.collect(
            BoardElementCollector(collector, boardId, roomId),
        )
    }
}
