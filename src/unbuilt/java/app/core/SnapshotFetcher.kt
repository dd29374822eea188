package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.Serializable

/**
 * Runs snapshot fetches in the context of the shared coroutine scope.
 */
class SnapshotFetcher(
    val store: SnapshotStore,
    val scope: CoroutineScope
) {
    suspend operator fun invoke(db: SnapshotQuery): Serializable {
        // The fetch runs in the shared scope's context instead of the caller's.
        val result = withContext(scope.coroutineContext) {
            store.fetch(db)
        }
        return result.value
    }
}
