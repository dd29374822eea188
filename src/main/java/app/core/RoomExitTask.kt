/*
 * Deletes the user's entry for the room from the session's store and only logs a warning on
 * failure, so callers never see the error; plain cancellation still propagates.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber as AppLogger

class RoomExitTask(
    private val roomManager: SessionState,
    private val roomId: String,
    private val userId: String,
) {
    suspend operator fun invoke() {
        // Timeouts count as failures, any other cancellation is propagated
        val result = try {
            roomManager.store.delete(roomId, userId)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // Only non-timeout cancellations get here, because the timeout subclass is caught
            // first; rethrowing keeps the coroutine cancelled.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.exceptionOrNull() != null) {
            AppLogger.tag("RoomManager")
            AppLogger.w("Failed to delete own camera.")
        }
    }
}
