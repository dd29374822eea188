/*
 * Waits for the update manager to complete the installed update and logs failures instead of
 * throwing them. It always unregisters the install listener and clears the in-progress flag.
 */
package app.core

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException

suspend fun CompleteUpdateCoroutine(state: InAppUpdateState) {
    try {
        state.appUpdateManager.completeUpdate().await()
    } catch (timeout: TimeoutCancellationException) {
        // This catch comes before the cancellation catch because a timeout is itself a
        // CancellationException and would otherwise be rethrown.
        InAppUpdateState.logger.error("Failed to completeUpdate: ${timeout.message}")
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (error: Throwable) {
        InAppUpdateState.logger.error("Failed to completeUpdate: ${error.message}")
    } finally {
        // Runs after success, a logged failure, or cancellation of the coroutine.
        state.appUpdateManager.unregisterListener(state.installListener)
        state.inProgress.value = false
    }
}
