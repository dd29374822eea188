/*
 * Unwraps each ResultWithError and forwards its non-null result value as a waitlist list; null
 * values are dropped, and non-ResultWithError input throws ClassCastException.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class RoomNonNullCollector<T : Any>(
    val collector: FlowCollector<db9<WaitlistEntry>>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        (value as ResultWithError<*, *>).result.value?.let { collector.emit(it as db9<WaitlistEntry>) }
    }
}
