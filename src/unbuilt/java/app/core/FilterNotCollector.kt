/*
 * Passes each emitted value on to the upstream collector unless it equals Size3.Zero, which is
 * dropped.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class FilterNotCollector<T>(
    private val upstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value != Size3.Zero) {
            upstream.emit(value)
        }
    }
}
