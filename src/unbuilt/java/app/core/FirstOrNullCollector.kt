/*
 * Stores the first value that matches predicate in resultHolder, then throws AbortFlowException
 * tagged with this collector to stop upstream emission early.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstOrNullCollector<T>(private val predicate: suspend (T) -> Boolean, private val resultHolder: Factory<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value))  {
            resultHolder.value = value
            throw AbortFlowException(this)
        }
    }
}
