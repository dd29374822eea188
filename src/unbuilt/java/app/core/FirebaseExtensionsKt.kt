/*
 * Kotlin extensions for reading Firestore documents and queries. One-shot reads return either a
 * nullable existence flag or a Result that decodes the snapshot data with a KSerializer. The
 * observe functions start from a callbackFlow fed by a producer, wrap it in timeoutAfter with five
 * seconds, pass it through a decoding flow with the serializer and any transforms, and move the
 * upstream work onto ioDispatcher with flowOn.
 */
package app.core

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Source
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.KSerializer

/**
 * Returns null instead of a Boolean when the read throws FirebaseFirestoreException, so callers
 * can tell an unknown result apart from a missing document.
 */
public suspend fun FirestoreDocumentReference.existsOnServer(): Boolean? {
  return try {
    get().android.exists()
  } catch (e: FirebaseFirestoreException) {
    null
  }
}

public suspend fun <T> FirestoreDocumentReference.fetchDocument(
    deserializationStrategy: KSerializer<T>,
    source: Source,
): Result<T> {
  // Awaiting the task rethrows its failure, so read errors escape as exceptions rather than a
  // failed Result; only the decoding step below is wrapped.
  val snapshot = android.get(source).await()
  return if (snapshot.exists()) {
    // Timeouts become failures; any other cancellation is propagated.
    try {
      // With PREVIOUS, pending server timestamps read as their previous value instead of null
      // before decoding.
      Result.success(
          decodeFirestoreValue(
              deserializationStrategy,
              snapshot.getData(DocumentSnapshot.ServerTimestampBehavior.PREVIOUS),
          )
      )
    } catch (e: TimeoutCancellationException) {
      Result.failure(e)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
  } else {
    // A missing document yields a NOT_FOUND failure rather than an exception.
    Result.failure(
        FirebaseFirestoreException(
            "Document does not exist.",
            FirebaseFirestoreException.Code.NOT_FOUND,
        )
    )
  }
}

/**
 * Only this variant passes snapshots through CatchingFlow with SnapshotErrorHandler before the
 * timeout, and its transformFailure may be null.
 */
public fun <T> ObservableDocument.observeDocument(
    deserializationStrategy: KSerializer<T>,
    ioDispatcher: CoroutineDispatcher,
    transformSuccess: suspend (Any?) -> Any?,
    transformFailure: (suspend (Any?) -> Any?)?,
): Flow<*> =
    ObservableDocumentDecodingFlow(
            timeoutAfter(
                CatchingFlow(
                    ObservableDocumentSnapshotFlow(
                        callbackFlow(ObservableDocumentProducer(this, null))
                    ),
                    SnapshotErrorHandler(3, null),
                ),
                5.seconds,
            ),
            transformSuccess,
            deserializationStrategy,
            transformFailure,
        )
        .flowOn(ioDispatcher)

public fun <T> FirestoreDocumentReference.observeDocumentRaw(
    deserializationStrategy: KSerializer<T>,
    ioDispatcher: CoroutineDispatcher,
): Flow<*> =
    DocumentReferenceDecodingFlow(
            timeoutAfter(
                DocumentReferenceSnapshotFlow(
                    callbackFlow(DocumentReferenceProducer(this, null)),
                    this,
                ),
                5.seconds,
            ),
            deserializationStrategy,
        )
        .flowOn(ioDispatcher)

/**
 * Unlike the document variants, the query flow has no snapshot-mapping stage between the producer
 * and timeoutAfter.
 */
public fun <T> FirestoreQuery.observeDocumentWithFailure(
    deserializationStrategy: KSerializer<T>,
    ioDispatcher: CoroutineDispatcher,
    transformSuccess: suspend (Any?) -> Any?,
    transformFailure: suspend (Any?) -> Any?,
): Flow<*> =
    QueryDecodingFlow(
            timeoutAfter(callbackFlow(QueryProducer(this, null)), 5.seconds),
            transformSuccess,
            deserializationStrategy,
            transformFailure,
        )
        .flowOn(ioDispatcher)
