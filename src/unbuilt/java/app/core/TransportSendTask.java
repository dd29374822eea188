/*
 * Runnable that sends the stored packets over the session when run; if the session state is not
 * OPEN at that moment, it throws RuntimeException and sends nothing.
 */
package app.core;

public final class TransportSendTask implements Runnable {
    public final CloseableSession transport;
    public final NamedValue[] packets;

    public TransportSendTask(CloseableSession transport, NamedValue[] packets) {
        this.transport = transport;
        this.packets = packets;
    }

    @Override
    public final void run() {
        CloseableSession channel = transport;
        if (channel.state == CloseableSession.State.OPEN) {
            channel.send(packets);
        } else {
            throw new RuntimeException("Transport not open");
        }
    }
}
