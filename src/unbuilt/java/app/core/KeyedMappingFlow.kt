package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow operator that collects from an upstream flow and maps each successful [Room] with the given sourceId.
 */
class KeyedMappingFlow(
    private val upstream: Flow<Result<Room>>,
    private val sourceId: String
) : Flow<Result<Room>> {
    /**
     * Each collect starts a fresh upstream collection; failed results pass through untouched.
     */
    override suspend fun collect(collector: FlowCollector<Result<Room>>) {
        upstream.collect(KeyedMappingCollector(collector, sourceId))
    }
}
