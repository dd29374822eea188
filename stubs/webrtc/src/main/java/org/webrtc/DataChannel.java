// Stand-in for org.webrtc.DataChannel (WebRTC's native media is a device): a labelled channel and its observer.
package org.webrtc;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
    }

    public interface Observer {
        default void onBufferedAmountChange(long previousAmount) {}

        default void onStateChange() {}

        default void onMessage(Object buffer) {}
    }

    private final String label;
    private Observer observer;

    public DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }
}
