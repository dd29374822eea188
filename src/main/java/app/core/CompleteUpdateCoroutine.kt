package app.core

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException

suspend fun CompleteUpdateCoroutine(state: InAppUpdateState) {
    try {
        state.appUpdateManager.completeUpdate().await()
    } catch (timeout: TimeoutCancellationException) {
        InAppUpdateState.logger.error("Failed to completeUpdate: ${timeout.message}")
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (error: Throwable) {
        InAppUpdateState.logger.error("Failed to completeUpdate: ${error.message}")
    }
    // Skipped when the coroutine is cancelled, but runs after success or a logged failure.
    state.appUpdateManager.unregisterListener(state.installListener)
    state.inProgress.value = false
}
