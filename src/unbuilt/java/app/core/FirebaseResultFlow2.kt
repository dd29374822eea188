/*
 * Wraps each document result from the source flow in a Result2, so downstream collectors get a
 * result type that can also carry a DatabaseException.
 */
package app.core

import com.google.firebase.database.DatabaseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirebaseResultFlow2(
    private val source: Flow<DocumentResult>
) : Flow<Result2<DocumentResult, DatabaseException>> {

    class FirebaseResultCollector(
        private val collector: FlowCollector<Result2<DocumentResult, DatabaseException>>
    ) : FlowCollector<DocumentResult> {

        override suspend fun emit(value: DocumentResult) {
            // The pair holds the value with a null second slot; this flow never fills that slot
            // itself.
            collector.emit(Result2(Pair(value, null)))
        }
    }

    override suspend fun collect(collector: FlowCollector<Result2<DocumentResult, DatabaseException>>) {
        val item = FirebaseResultCollector(collector)
        source.collect(item)
    }
}
