/*
 * Maps a flow lazily: each collect collects upstream through a MappingCollector, so transform runs
 * once per upstream value.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlow<T, R>(
    private val upstream: Flow<T>,
    private val transform: (T) -> R,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect(MappingCollector(collector, transform))
    }
}
