/*
 * Unwraps each ResultWithError and forwards its result value downstream as T, dropping emissions
 * whose value is null.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class ProfileNotNullCollector<T>(private val upstream: FlowCollector<T>) : FlowCollector<ResultWithError<*, *>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: ResultWithError<*, *>) {
        value.result.value?.also {
            upstream.emit(it as T)
        }
    }
}
