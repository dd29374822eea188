/*
 * Emits Unit on a schedule: it waits initialDelay, then emits and waits period repeatedly until
 * cancelled.
 */
package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class TickerFlowCollector(
    val initialDelay: Long,
    val period: Long
) {
    suspend fun collect(collector: FlowCollector<Unit>) {
        delay(initialDelay)
        // On cancellation isActive turns false and delay throws, so the loop ends either way.
        while (coroutineContext.isActive) {
            collector.emit(Unit)
            delay(period)
        }
    }
}
