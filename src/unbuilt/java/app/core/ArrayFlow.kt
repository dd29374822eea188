/*
 * Emits each array element, nulls included, to the collector in index order on every collect.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArrayFlow(
    private val items: Array<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        items.forEach {
            collector.emit(it)
        }
    }
}
