/*
 * Runnable that passes one stored status to each element of a collection held by the transport.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotifyStreamsTask implements Runnable {
    public final io.grpc.internal.c0 transport;
    public final StreamStatus status;

    public NotifyStreamsTask(io.grpc.internal.c0 transportImpl, StreamStatus t) {
        this.transport = transportImpl;
        this.status = t;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Iterates a copy, so the loop is unaffected if the calls below change the source
        // collection.
        ArrayList clientStreamsCopy = new ArrayList(this.transport.Q);
        Iterator it = clientStreamsCopy.iterator();
        while (it.hasNext()) {
            io.grpc.internal.s0 stream = (io.grpc.internal.s0) it.next();
            stream.j(this.status);
        }
    }
}
