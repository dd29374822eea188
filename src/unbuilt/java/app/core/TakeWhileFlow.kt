/*
 * Collects upstream through a new TakeWhileCollector on every collect call and ends quietly when
 * that collector aborts the flow.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class TakeWhileFlow<T>(
    private val predicate: suspend (T) -> Boolean,
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val collect = TakeWhileCollector(predicate, collector)
        try {
            upstream.collect(collect)
        } catch (abort: AbortFlowException) {
            // Only swallow the abort raised by this collector
            if (abort.owner !== collect) {
                throw abort
            }
        }
    }
}
