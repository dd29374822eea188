package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each list from [upstream], the first entry whose id matches [filter]'s id, or null.
 */
class WaitlistFilteredFlow(private val upstream: StatusFlow, private val filter: RoomWaitlistRepository) :
    Flow<WaitlistEntry?> {
    override suspend fun collect(collector: FlowCollector<WaitlistEntry?>) {
        upstream.collect { finish ->
            val matched = finish.find { it.id == filter.id }
            // Emits once per upstream list even when nothing matches, so collectors also see the
            // entry's absence.
            collector.emit(matched)
        }
    }
}
