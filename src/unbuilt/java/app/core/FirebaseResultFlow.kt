/*
 * Turns each ResultWrapper emission into a Result. An error fails the whole emission through
 * mapError with a null key. Otherwise each snapshot child is deserialized and transformed with its
 * key. A failing child becomes its own failure and does not fail the others.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer

fun <T, R> Flow<ResultWrapper>.results(
    deserializer: KSerializer<T>,
    transform: (T, String?) -> R,
    mapError: (Throwable, String?) -> Throwable
): Flow<Result<List<Result<R>>>> =
    map { wrapper ->
        val (snapshot, cause) = wrapper.value
        if (cause == null) {
            // A null cause assumes a snapshot is present, and !! throws if it is absent.
            Result.success(snapshot!!.children.map { child ->
                // Timeouts become failures, any other cancellation propagates.
                val result = try {
                    Result.success(transform(child.value(deserializer), child.key))
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                val error = result.exceptionOrNull()
                // For children "a" (valid) and "b" (bad), the emission is success([success(ra),
                // failure(mapError(e, "b"))]).
                if (error != null) Result.failure(mapError(error, child.key)) else result
            })
        } else {
            Result.failure(mapError(cause, null))
        }
    }
