/*
 * Sends Unit to the store's channel after initialDelay and then once per period, without ever
 * returning.
 */
package app.core

import kotlinx.coroutines.delay

class FixedPeriodTicker(
    private val initialDelay: Long,
    private val period: Long
) {

    suspend fun run(scope: TypedQueue) {
        delay(initialDelay)

        while (true) {
            // A send that suspends pushes later ticks back: with initialDelay 100 and period 1000,
            // ticks land near 100 ms and 1100 ms plus any time spent sending.
            scope.getStore().channel.send(Unit)
            delay(period)
        }
    }
}
