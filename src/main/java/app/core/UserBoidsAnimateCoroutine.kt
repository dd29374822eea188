/*
 * Runs the velocity updater and the frame clock side by side; animate returns only after both end,
 * and cancelling it stops both.
 */
package app.core

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class UserBoidsAnimateCoroutine(
    private val state: UserBoidsState,
    private val frameTime: Long
) {
    suspend fun animate() {
        coroutineScope {
            launch {
                BoidsUpdateCoroutine(state, frameTime).run(this)
            }

            launch {
                BoidsFrameClockCoroutine(state).run()
            }
        }
    }
}
