/*
 * Wraps a connection-state flow so its collectors receive only Connected values. Collecting
 * subscribes to the upstream through a filtering collector that drops every other state.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedFilterFlow2(
    private val upstream: Flow<ScopeProvider.ConnectionState>
) : Flow<ScopeProvider.ConnectionState> {

    override suspend fun collect(collector: FlowCollector<ScopeProvider.ConnectionState>) {
        // Each upstream value passes through the filter, in the caller's coroutine, before it can
        // reach the given collector.
        upstream.collect(ConnectedFilterCollector(collector))
    }

    class ConnectedFilterCollector<T>(
        private val downstream: FlowCollector<T>
    ) : FlowCollector<T> {
        // Only Connected states are passed on downstream
        override suspend fun emit(value: T) {
            if (value == ScopeProvider.ConnectionState.Connected) {
                downstream.emit(value)
            }
        }
    }
}
