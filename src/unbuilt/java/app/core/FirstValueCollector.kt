/*
 * Stores the first emitted value that satisfies predicate into result, then stops upstream
 * collection by throwing an AbortFlowException owned by this collector.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstValueCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val result: Factory
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that fail the predicate are skipped and leave result unchanged.
        if (predicate(value)) {
            result.value = value
            throw AbortFlowException(this)
        }
    }
}
