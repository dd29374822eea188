package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

public class PresenceService(
    private val api: PresenceApi,
    private val client: ScopeProvider,
) {
    /**
     * Returns the online statuses by element ID, fetched in parallel chunks of 50.
     *
     * @param ids The set of element IDs to fetch.
     * @return The merged statuses, or the first failed chunk's failure.
     */
    public suspend fun getOnlineStatuses(ids: Set<ElementKey>): Result<Map<ElementKey, ConnectionStateIn>> = coroutineScope {
        // For example, 120 ids become parallel requests of 50, 50 and 20. The first failed chunk
        // in list order decides the returned failure, not the first to finish.
        ids.chunked(50).map { idChunk ->
            async {
                safeApiCall(true) {
                    api.getOnlineStatuses(idChunk.map(ElementKey::value)).result
                }
            }
        }.awaitAll().let { results ->
            results.firstOrNull(Result<Map<ElementKey, ConnectionStateIn>>::isFailure)?.let { failure ->
                Result.failure(failure.exceptionOrNull()!!)
            } ?: results.fold(Result.success(emptyMap<ElementKey, ConnectionStateIn>())) { acc, result ->
                Result.success(acc.getOrThrow() + result.getOrThrow())
            }
        }
    }
}
