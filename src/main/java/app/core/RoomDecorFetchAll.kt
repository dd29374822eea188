/*
 * Starts one async fetch per DecorKind in the given scope, awaits them all, and returns a map from
 * each kind to its result.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RoomDecorFetchAll(private val service: RoomDecorService) {
    suspend fun fetchAll(scope: CoroutineScope): Any = DecorKind.entries.map { kind ->
        scope.async {
            Pair(kind, service.fetch(kind))
        }
    }.awaitAll().toMap()
}
