/*
 * Collects source through a MapFlowCollector that wraps the given collector, and exposes the
 * result as a Flow of Call.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapFlow(private val source: ProfilesSource) : Flow<Call> {

    override suspend fun collect(collector: FlowCollector<Call>) {
        source.collect(MapFlowCollector(collector))
    }
}
