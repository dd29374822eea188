package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow operator that collects from an upstream flow and maps every [LobbyEvent] to [Unit].
 */
class RefreshTriggerFlow(private val upstream: Flow<LobbyEvent>) : Flow<Unit> {
    /**
     * Each collect re-collects upstream, emitting one Unit per event, duplicates included.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(RefreshTriggerCollector(collector))
    }
}
