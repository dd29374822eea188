/*
 * Deletes the store entry for the room and user ID through the session state's store. Failures and
 * timeouts are logged rather than thrown, but other cancellation still reaches the caller.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

public class RoomExitTask2(
    private val manager: SessionState,
    private val roomId: String,
    private val userId: String,
) {

    public suspend operator fun invoke() {
        // Timeouts count as failures; other cancellations propagate.
        val result: Result<Unit> = try {
            manager.store.delete(roomId, userId)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            Timber.tag("RoomManager").e("Failed to delete own screenshare.")
        }
    }
}
