/*
 * Wraps an upstream flow of Results so that each one becomes a value-or-error wrapper. Failures
 * that are not already a SessionLogException are wrapped with the room and session ids.
 */
package app.core

import fm.here.api.features.room.data.SessionLogErrors
import fm.here.api.features.room.data.SessionLogException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionLogMapFlow<T>(private val upstream: Flow<Result<T>>, private val roomId: String, private val sessionId: String) : Flow<ResultWithException<T>> {

    override suspend fun collect(collector: FlowCollector<ResultWithException<T>>) {
        upstream.collect {
            // On success, the value is carried with a null error; on failure, a null value is
            // carried with the mapped error.
            it.fold(onSuccess = { room ->
                ResultWithException(ValueOrError<T, Throwable>(room, null))
            }, onFailure = { exception ->
                val sleepLogError = when (exception) {
                    is SessionLogException -> exception
                    else -> SessionLogErrors.create(roomId, sessionId, exception)
                }
                ResultWithException(ValueOrError<T, Throwable>(null, sleepLogError))
            }).also {
                collector.emit(it)
            }
        }
    }
}
