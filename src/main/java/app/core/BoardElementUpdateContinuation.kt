/*
 * Writes one board element update to the document at boards/{boardId}/elements/{elementId} and
 * reports the outcome as a ResultWrapper instead of throwing. A serialization strategy for
 * BoardElementUpdate is looked up in strategyCache, or created and stored on first use. Any
 * failure, including a timeout, is turned into a BoardElementException, while other cancellations
 * are rethrown.
 */
package app.core

import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementUpdate
import fm.here.api.features.board.data.BoardExceptionMapperKt.toBoardElementException as mapBoardElementError
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import kotlinx.serialization.serializer

class BoardElementUpdateContinuation(
    private val service: BoardApi,
    private val boardId: String,
    private val elementId: String,
    private val update: BoardElementUpdate,
) {
    suspend operator fun invoke(): ResultWrapper<Unit> {
        val result = try {
            val document = service.firestore.collection("boards")
                .document(boardId)
                .collection("elements")
                .document(elementId)
            // Reuses the cached strategy for the update type, creating it on first use.
            val type = BoardElementUpdate::class
            var strategy = strategyCache[type]
            if (strategy == null) {
                strategy = TypedStrategy(BoardElementUpdate::class, serializer(BoardElementUpdate::class.java))
                // If another caller stored a strategy first, that stored one is used, so every
                // caller shares a single instance.
                val existing = strategyCache.putIfAbsent(type, strategy)
                if (existing != null) {
                    strategy = existing
                }
            }
            document.set(strategy as TypedStrategy<BoardElementUpdate>, update, true, true)
            null
        } catch (e: TimeoutCancellationException) {
            e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }

        // An error that is already a BoardElementException is kept as it is, and any other error
        // is mapped using the board and element ids.
        val exception = when {
            result == null -> null
            result is BoardElementException -> result
            else -> mapBoardElementError(boardId, elementId, result)
        }

        // Exactly one of data and exception is set: Unit on success, or null with the error.
        return when {
            exception == null -> ResultWrapper(ResultData(Unit, null))
            else -> ResultWrapper(ResultData<Unit>(null, exception))
        }
    }
}
