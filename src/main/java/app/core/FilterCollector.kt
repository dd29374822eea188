/*
 * Forwards a value to the wrapped collector only when that value is Boolean true.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollector<T>(private val delegate: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            this.delegate.emit(value)
        }
    }
}
