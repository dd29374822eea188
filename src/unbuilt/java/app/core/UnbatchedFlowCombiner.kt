package app.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

/**
 * Combines the latest values of two flows and hands each combination to [combiner] together
 * with the side whose emission produced it.
 *
 * @property combiner the action to combine emitted values with
 */
internal class UnbatchedFlowCombiner<T1, T2>(private val combiner: suspend (T1, T2, CombineSource) -> Unit) {

    private val mutex = CompletableDeferred<Unit>()

    private val channel = Mutex()
    /**
     * Handles a value emitted by one of the flows.
     *
     * @param index the index of the flow that emitted
     * @param value the value the flow emitted
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun onNext(index: Int, value: Any?) {
        // A later emission from the same flow waits until the first combination has run.
        if (inputs[index].isCompleted) {
            // Each flow's first value passes without waiting, so both sides can supply their first
            // value.
            mutex.await()
        } else {
            inputs[index].complete(Unit)
        }

        // The combiner runs while this lock is held, so two combinations never overlap.
        channel.lock(null)
        try {
            // Read before the write, so only the call that fills the last empty slot sees true.
            val isInitial = latestValues.any { it === uk4.a }

            latestValues[index] = value

            // uk4.a marks an unset slot, so nothing is combined until both flows have emitted.
            if (latestValues.none { it === uk4.a }) {
                // After the first combination, index 0 reports RECEIVER and index 1 reports OTHER.
                val source = if (isInitial) {
                    CombineSource.INITIAL
                } else if (index == 0) {
                    CombineSource.RECEIVER
                } else {
                    CombineSource.OTHER
                }
                combiner(
                    latestValues[0] as T1,
                    latestValues[1] as T2,
                    source
                )
                // Completing an already completed deferred has no effect.
                mutex.complete(Unit)
            }
        } finally {
            channel.unlock(null)
        }
    }

    /**
     * The index must be 0 or 1. Any other value throws ArrayIndexOutOfBoundsException.
     */
    private val inputs = Array(size = 2) { CompletableDeferred<Unit>() }

    private val latestValues = Array<Any?>(2) { uk4.a }

}
