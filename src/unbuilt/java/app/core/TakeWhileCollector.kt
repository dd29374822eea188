/*
 * Forwards each value downstream while the predicate holds. The first value that fails the
 * predicate is not emitted; instead an AbortFlowException tagged with this collector is thrown to
 * stop the upstream. The file-level suppression is what lets this code refer to that internal
 * coroutines class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeWhileCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (predicate(value)) downstream.emit(value)
        else throw AbortFlowException(this)
    }
}
