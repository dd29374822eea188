/*
 * Turns one board fetch result at a time into the UI-facing result type and emits it to the
 * wrapped collector, so each upstream value yields exactly one downstream emission. On a
 * successful fetch, each element result is converted to a board item. Elements that fail to parse,
 * or whose origin has a NaN or infinite coordinate, are logged and dropped, so the list can come
 * out shorter than the input or empty. On a failed fetch, the failure is logged and mapped to a
 * room element error chosen by exception type.
 */
package app.core

import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementTypes
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

class BoardElementCollector(
    private val collector: FlowCollector<ResultWithError<ImmutableList<BoardItem>, RoomElementError>>,
    private val boardId: String,
    private val roomId: String,
) : FlowCollector<Result<List<Result<BoardElementTypes>>>> {
    override suspend fun emit(value: Result<List<Result<BoardElementTypes>>>) {
        collector.emit(
            value.fold(
                onSuccess = { items ->
                    items.mapNotNull { result ->
                        result.fold(
                            onSuccess = { item ->
                                BoardConverters.toBoardItem(item).validate()
                            },
                            onFailure = {
                                BoardElementRepository.log.logger()
                                    .error("Failed to parse board element: ${it.message}")
                                null
                            },
                        )
                    }.toPersistentList().let {
                        ResultWithError.success(it)
                    }
                },
                onFailure = { it ->
                    BoardElementRepository.log.logger().error("Failed to fetch board element: ${it.message}")

                    it.let {
                        when (it) {
                            is BoardElementException.DoesNotExistException -> {
                                // Known board exceptions carry their own room id and an optional
                                // element id. Their tokens are passed through, and the element
                                // token is null when the exception names no element.
                                RoomElementError.DoesNotExist(it.roomId.token, it.elementId?.token)
                            }

                            is BoardElementException.NoPermissionException -> {
                                RoomElementError.NoPermission(it.roomId.token, it.elementId?.token)
                            }

                            is BoardElementException.UnexpectedException -> {
                                RoomElementError.Unexpected(it.roomId.token, it.elementId?.token)
                            }

                            else -> {
                                // Any other throwable falls back to this collector's own roomId,
                                // with no element id.
                                RoomElementError.Unexpected(roomId, null)
                            }
                        }
                    }.let {
                        ResultWithError.error(it)
                    }
                },
            ),
        )
    }

    /**
     * Returns null to have mapNotNull above drop the item, otherwise the item unchanged. For
     * example, origin (1.0, NaN) gives null, while origin (1.0, 2.0) keeps the item.
     */
    private fun BoardItem.validate() =
        if (this.origin().let { o -> o.x.isNaN() || o.y.isNaN() || o.x.isInfinite() || o.y.isInfinite() }) {
            // Only the info line carries the formatted board id and element position; the error
            // line that follows is a fixed message.
            BoardElementRepository.log.logger().info(
                "board element origin is invalid: ${boardId.formatRoomId()}/${this.position()
                    .formatBoardElement()}",
            )
            BoardElementRepository.log.logger().error("board element origin is invalid.")
            null
        } else {
            this
        }
}
