/*
 * When dismiss is called while the task is pending, it waits two seconds and then cancels it; any
 * other status returns at once.
 */
package app.core

import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DelayedLobbyDismiss(
    private val dialog: Task2
) {
    suspend fun dismiss() = when (dialog.status) {
        is TaskStatus.Pending -> {
            val waitTime = 2.toDuration(DurationUnit.SECONDS)
            delay(waitTime)
            dialog.cancel()
        }
        else -> Unit
    }
}
