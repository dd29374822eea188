package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Base flow that wraps the collector in a [SafeCollector] before handing it to [collectSafely]. */
abstract class AbstractFlow<T> : Flow<T> {
    /**
     * Final so subclasses cannot skip the SafeCollector wrapping.
     */
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectSafely(safeCollector)
        } finally {
            // In finally so the release runs on completion, exception or cancellation.
            safeCollector.releaseIntercepted()
        }
    }

    protected abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
