/*
 * Wraps an upstream source so that collecting it routes every value through a filtering collector,
 * letting only Connected states reach the caller's collector.
 */
package app.core

class ConnectedFilterFlow(private val upstream: jy9<ConnectionState>) : lk4<ConnectionState> {

    override suspend fun b(collector: SuspendAction<ConnectionState>) {
        upstream.b(ConnectedCollector(collector))
    }

    // Forwards only the Connected state downstream.
    private class ConnectedCollector(private val downstream: SuspendAction<ConnectionState>) : SuspendAction<ConnectionState> {
        override suspend fun handle(value: ConnectionState) {
            if (value == ConnectionState.Connected) {
                downstream.handle(value)
            }
        }
    }
}
