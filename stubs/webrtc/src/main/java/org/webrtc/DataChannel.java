// Stand-in for org.webrtc.DataChannel (WebRTC's native media is a device): a labelled channel and its observer.
package org.webrtc;

public class DataChannel {
    /** One message: its bytes, and whether they are binary. */
    public static class Buffer {
        public final java.nio.ByteBuffer data;
        public final boolean binary;

        public Buffer(java.nio.ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public static class Init {
        public boolean ordered = true;
    }

    public interface Observer {
        default void onBufferedAmountChange(long previousAmount) {}

        default void onStateChange() {}

        default void onMessage(Buffer buffer) {}
    }

    private final String label;
    private Observer observer;
    private boolean closed;

    public DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    /** No peer receives here (no media engine): a message is taken while the channel is open. */
    public boolean send(Buffer buffer) {
        return !closed;
    }

    public void close() {
        closed = true;
    }
}
