/*
 * Runs a Firestore query once by registering a snapshot listener and suspending until that
 * listener completes a task. fetchSnapshot checks the query's limits, sets listen options,
 * registers the listener with two task sources, then awaits the result and wraps it in a
 * QuerySnapshot.
 */
package app.core

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.Query

/**
 * A query against a Cloud Firestore database.
 */
public open class FirestoreQuery(
  public open val query: Query
) {
  /**
   * Runs the query once through a snapshot listener and returns the resulting [QuerySnapshot].
   */
  public suspend fun fetchSnapshot(): QuerySnapshot {
    val query = this.query
    val spec = query.a_4
    // A limit-to-last query without any orderBy clause fails here, before a listener is
    // registered.
    if (spec.limitType == QuerySpec.LimitType.LIMIT_TO_LAST && spec.orderBy.isEmpty()) {
      throw IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause")
    }
    val result = TaskCompletionSource<QueryResult>()
    val registration = TaskCompletionSource<Any?>()
    val options = SnapshotEvents.ListenOptions()
    options.includeDocumentMetadataChanges = true
    options.includeQueryMetadataChanges = true
    options.waitForSyncWhenOnline = true
    // The value returned by query.a is stored in registration, which the listener also receives
    // along with result.
    registration.setResult(query.a(TaskExecutors.direct, options, SnapshotCompletionListener(result, registration)))
    val task: Task<QueryResult> = result.task
    // Suspends until the listener completes result; a failed task surfaces as an exception thrown
    // by await.
    val snapshot = task.await()
    return QuerySnapshot(snapshot)
  }
}
