/*
 * After waiting delayMillis, removes key's entry from cache and then calls release(null) on
 * stateHolder. Cancelling the job during the delay skips both steps.
 */
package app.core

import kotlinx.coroutines.delay

class StateFlowRemoveJob (
    private val delayMillis: Long,
    private val cache: MutableMap<Any?, ValueHolder2<ResultWithError<Any?, Any?>>>,
    private val key: Any?,
    private val stateHolder: StateHandle
) {
    suspend fun run()  {
        delay(delayMillis)
        cache.remove(key)
        stateHolder.release(null)
    }
}
