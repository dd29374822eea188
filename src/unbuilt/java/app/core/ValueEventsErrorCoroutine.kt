/*
 * Casts the error to DatabaseException and emits it as a failed Outcome with no value.
 */
package app.core

import com.google.firebase.database.DatabaseException

internal suspend fun valueEventsErrorCoroutine(
    producer: ValueCollector<Any?>,
    error: Throwable
) {
    val exception = error as DatabaseException
    producer.emit(
        OutcomeHolder(
            Outcome(null, exception)
        )
    )
}
