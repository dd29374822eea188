/*
 * Registers a snapshot listener on a Firestore document's native reference on the main executor,
 * handing events to a SnapshotListener bound to the given queue, then suspends until the collector
 * closes and removes the listener.
 */
package app.core

import java.util.concurrent.Executor
import kotlinx.coroutines.channels.awaitClose

internal class SnapshotsOrErrorsFlow(
    private val source: FirestoreDocumentReference
) {

    suspend operator fun invoke(scope: TypedQueue) {
        val executor: Executor = ExecutorHolder.mainExecutor
        qs1.j(executor, "Provided executor must not be null.")
        val listener = source.nativeReference.a(
            executor,
            ez3.a().apply {
                a = false
                b = false
                c = false
            },
            SnapshotListener(scope)
        )
        // The listener stays registered until the collector stops.
        scope.awaitClose { listener.remove() }
    }
}
