/*
 * Adapts a stream of snapshot events into a flow of per-document results. An event with documents
 * has each one decoded with the serializer and passed to transform, together with a string read
 * from the document. An event with an error becomes a failure for the whole event. Every failure
 * is passed through fallback before it is emitted, so one bad document fails only its own entry.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer

internal class FirestoreResultsFlow<T, R>(
    private val source: Flow<SnapshotEvent>,
    private val transform: (T, String) -> R,
    private val serializer: KSerializer<T>,
    private val fallback: (Throwable, String?) -> Throwable,
) : Flow<Result<List<Result<R>>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<Result<R>>>>) {
        source.collect(FirestoreResultsCollector(collector, transform, serializer, fallback))
    }

    private class FirestoreResultsCollector<T, R>(
        private val collector: FlowCollector<Result<List<Result<R>>>>,
        private val transform: (T, String) -> R,
        private val serializer: DeserializationStrategy<T>,
        private val fallback: (Throwable, String?) -> Throwable,
    ) : FlowCollector<SnapshotEvent> {
        override suspend fun emit(value: SnapshotEvent) {
            val payload = value.payload
            val error = payload.second
            val result: Result<List<Result<R>>> = if (error == null) {
                // An event without an error is assumed to hold a non-null snapshot. For example,
                // if the second of three documents fails to decode, the result is success([ok,
                // failure, ok]).
                val documents = payload.first!!.documents.map { document ->
                    // Timeouts become failures, any other cancellation is propagated
                    val item: Result<R> = try {
                        Result.success(
                            transform(
                                document.resolve(serializer, TimestampBehavior.PREVIOUS),
                                document.platform.b.a.k(),
                            )
                        )
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    val failure = item.exceptionOrNull()
                    if (failure != null) {
                        Result.failure(fallback(failure, document.platform.b.a.k()))
                    } else {
                        item
                    }
                }
                Result.success(documents)
            } else {
                // An event-level error gets a null second argument, since no single document is
                // involved.
                Result.failure(fallback(error, null))
            }
            collector.emit(result)
        }
    }
}
