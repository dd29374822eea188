/*
 * Forwards the profile flow observed for the given ids into the collector through
 * FlowHelpers.emitAll.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class RoomsFlatMapContinuation(private val owner: RoomsViewModel) {
    suspend fun apply(collector: FlowCollector<*>, ids: Set<*>) {
        FlowHelpers.emitAll(owner.profileRepository.observeProfiles(ids), collector)
    }
}
