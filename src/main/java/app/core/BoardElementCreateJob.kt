/*
 * Adds one board element update to the board's elements collection. The outcome comes back as a
 * ValueOrError, and the outer Result is successful whenever the method returns at all, so callers
 * read failures from the error side.
 */
package app.core

import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementUpdate
import fm.here.api.features.board.data.BoardExceptionMapperKt.toBoardElementException as createBoardElementException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.serializer

class BoardElementCreateJob(private val service: BoardApi, private val boardId: String, private val update: BoardElementUpdate) {
    suspend operator fun invoke(): Result<ValueOrError<Unit>> {
        // Timeouts count as failures, any other cancellation is rethrown
        val result = try {
            val elements = service.firestore.collection("boards").document(boardId).collection("elements")
            // The strategy for BoardElementUpdate is built only on the first call and is reused
            // from strategyCache after that.
            val strategy = strategyCache.getOrPut(BoardElementUpdate::class) {
                TypedStrategy(BoardElementUpdate::class, serializer(BoardElementUpdate::class.java))
            }
            elements.add(strategy, update, true)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            // This clause must stay before the CancellationException one, because a timeout is
            // itself a CancellationException.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        val outcome = if (error == null) {
            ValueOrError(result.getOrThrow(), null)
        } else {
            // An error that is already a BoardElementException passes through as it is; any other
            // failure, timeouts included, is wrapped together with the board id.
            ValueOrError<Unit>(null, if (error !is BoardElementException) createBoardElementException(boardId, null, error) else error)
        }
        return Result.success(outcome)
    }
}
