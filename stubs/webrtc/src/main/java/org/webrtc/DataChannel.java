// Stand-in for org.webrtc.DataChannel (WebRTC's native media is a device): a labelled channel and its observer. Its
// transport (SCTP over the ICE connection in WebRTC) is a websocket to the address the remote description names
// (PeerConnection.setRemoteDescription connects it); messages go as text, and what arrives goes to the observer.
package org.webrtc;

import java.nio.charset.StandardCharsets;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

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

    private WebSocket transport;

    /** Connects the channel to its peer at [url] (the remote description's data address). */
    void connect(String url) {
        if (transport != null) return;
        transport = new OkHttpClient().newWebSocket(new Request.Builder().url(url).header("Sec-WebSocket-Protocol", "janus-protocol").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        Observer current = observer;
                        if (current != null) current.onMessage(new Buffer(StandardCharsets.UTF_8.encode(text), false));
                    }

                    @Override
                    public void onFailure(WebSocket socket, Throwable t, Response response) {}
                });
    }

    /** A message is taken while the channel is open and connected (it goes out once the transport is up). */
    public boolean send(Buffer buffer) {
        if (closed || transport == null) return false;
        return transport.send(StandardCharsets.UTF_8.decode(buffer.data.duplicate()).toString());
    }

    public void close() {
        closed = true;
        if (transport != null) transport.close(1000, null);
    }

    /** Frees the channel's native reference (none here). */
    public void dispose() {}
}
