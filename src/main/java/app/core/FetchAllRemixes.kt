/*
 * Fetches every RemixType from MuralRemixService concurrently and collects the outcomes into a map
 * keyed by type.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class FetchAllRemixes(private val service: MuralRemixService) {
    /**
     * coroutineScope waits for all async fetches, and a thrown exception cancels the rest, but a
     * failure returned as a Result stays in the map.
     */
    suspend fun fetchAll(): Map<RemixType, Result<Any>> = coroutineScope {
        RemixType.entries
            .map { item -> async { FetchRemixItem(item, service).run() } }
            .awaitAll()
            .toMap()
    }

    class FetchRemixItem(
        private val item: RemixType,
        private val state: MuralRemixService
    ) {
        suspend fun run(): Pair<RemixType, Result<Any>> {
            val value = state.fetch(item)
            return Pair(item, value)
        }
    }
}
