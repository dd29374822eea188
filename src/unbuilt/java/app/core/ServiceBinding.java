/*
 * Immutable record pairing a connection and its event handler with an int flags value.
 */
package app.core;

public final class ServiceBinding {
    public final Connection connection;
    public final EventHandler handler;
    public final int flags;

    public ServiceBinding(Connection connection, EventHandler handler, int flags) {
        this.connection = connection;
        this.handler = handler;
        this.flags = flags;
    }
}
