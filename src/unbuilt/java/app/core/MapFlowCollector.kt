/*
 * Unwraps each ResultWithError to result.value and emits it downstream, once for each incoming
 * value.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class MapFlowCollector(
    private val downstream: FlowCollector<Call>
) : FlowCollector<ResultWithError> {

    override suspend fun emit(value: ResultWithError) {
        val result = value.result
        downstream.emit(result.value)
    }
}
