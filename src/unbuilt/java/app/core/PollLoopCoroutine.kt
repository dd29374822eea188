/*
 * Polls the config service once per interval until the scope is cancelled. Each pass sends a
 * cutoff derived from the current time shifted back by the poll interval, then sleeps for that
 * interval.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollLoopCoroutine(
    private val service: ConfigService,
    private val settings: PollSettings,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Fetch again when the cached config is older than one polling interval.
            val cutoff = DateTimeMath.add(
                System.currentTimeMillis(),
                0,
                -settings.options.pollInterval.inWholeMilliseconds.toDouble(),
            )
            service.b(cutoff, false)
            delay(settings.options.pollInterval)
        }
    }
}
