package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-collects [upstream] each time it fails and [retryPolicy] returns `true` for the
 * collector, the failure and the zero-based attempt number; otherwise rethrows the failure.
 */
internal class RetryWhenCollector<T>(
    private val upstream: Flow<T>,
    private val retryPolicy: suspend (FlowCollector<T>, Throwable, Long) -> Boolean,
    ) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        var attempt = 0L
        while (true) {
            // Null means upstream completed normally, which ends collection.
            val failure = collectUpstream(collector) ?: return
            // Exceptions thrown by the downstream collector's emit are caught as well, so they
            // also reach the policy.
            val shouldRetry = retryPolicy(collector, failure, attempt)
            if (!shouldRetry) throw failure
            // The first failure is offered with attempt 0. Each retry re-collects upstream from
            // the start, so values may repeat.
            attempt++
        }
    }

    // Emits upstream into the collector; returns the failure, or null when upstream completes.
    private suspend fun collectUpstream(collector: FlowCollector<T>): Throwable? {
        return try {
            upstream.collect { collector.emit(it) }
            null
        } catch (failure: Throwable) {
            failure
        }
    }
}
