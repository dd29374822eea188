/*
 * Waits for the previous animation job to finish, then runs the marquee in MarqueeDurationScale
 * only if iterations is positive.
 */
package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MarqueeRestartCoroutine(
    private val job: Job?,
    private val node: MarqueeNode
) {
    suspend fun run() {
        job?.join()
        if (node.iterations > 0) {
            withContext(MarqueeDurationScale) {
                node.runMarqueeAnimation()
            }
        }
    }
}
