/*
 * Wraps an upstream flow of Firestore snapshot results so that each collection routes values
 * through a FilteredFlowCollector bound to the given reference, which decides what reaches the
 * downstream collector.
 */
package app.core

import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow2(
    private val upstream: Flow<ResultWrapper<TimestampResolver, FirebaseFirestoreException>>,
    private val reference: FirestoreDocumentReference
) : Flow<ResultWrapper<TimestampResolver, FirebaseFirestoreException>> {
    override suspend fun collect(action: FlowCollector<ResultWrapper<TimestampResolver, FirebaseFirestoreException>>) {
        upstream.collect(FilteredFlowCollector(action, reference))
    }
}
