package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that emits [Unit] for every [LobbyEvent].
 */
class RefreshTriggerCollector(private val downstream: FlowCollector<Unit>) :
    FlowCollector<LobbyEvent> {
    /**
     * The event content is discarded; only its arrival triggers downstream.
     */
    override suspend fun emit(value: LobbyEvent) {
        downstream.emit(Unit)
    }
}
