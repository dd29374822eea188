/*
 * Wraps upstream so that each value runs action before it reaches the collector. Each call to
 * collect collects upstream again through a new OnEachCollector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEachFlow<T>(
    private val action: suspend (T) -> Unit,
    private val upstream: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(OnEachCollector(action, collector))
    }
}
