/*
 * Runnable that finishes opening a socket transport: it emits "responseHeaders" with the stored
 * map, then marks the transport OPEN and writable and emits "open".
 */
package app.core;

import java.util.Map;
import java.util.TreeMap;

public final class ResponseHeadersOpener implements Runnable {
    public final SocketTransport.Listener listener;
    public final Map responseHeaders;

    public ResponseHeadersOpener(SocketTransport.Listener listener, TreeMap responseHeaders) {
        this.listener = listener;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public final void run() {
        SocketTransport.Listener listener = this.listener;
        listener.outer.emit("responseHeaders", this.responseHeaders);
        BaseTransport.State state = BaseTransport.State.OPEN;
        SocketTransport transport = listener.outer;
        // State and writable are assigned before "open" is emitted, so both already hold the open
        // values at that point.
        transport.state = state;
        transport.writable = true;
        transport.emit("open");
    }
}
