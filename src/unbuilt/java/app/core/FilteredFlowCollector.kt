package app.core

import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlowCollector(
    private val downstream: FlowCollector<ResultWrapper<TimestampResolver, FirebaseFirestoreException>>,
    private val reference: FirestoreDocumentReference
) : FlowCollector<ResultWrapper<TimestampResolver, FirebaseFirestoreException>> {
    /**
     * A successful result with a missing snapshot is dropped unless reference.exists() returns
     * exactly false; a null from exists() also drops it.
     */
    override suspend fun emit(value: ResultWrapper<TimestampResolver, FirebaseFirestoreException>) {
        var shouldEmit = true
        val result = value.result
        if (result.error == null &&
            !result.data!!.platform.exists() &&
            reference.exists() != false
            ) {
            // Errors always pass; other values pass only if the snapshot exists or the reference check returns false.
            shouldEmit = false
        }

        if (shouldEmit) {
            downstream.emit(value)
        }
    }
}
