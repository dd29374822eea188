/*
 * Forwards only strings that are neither null nor empty. Blank strings such as " " still pass.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFilterCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (!value.isNullOrEmpty()) downstream.emit(value)
    }
}
