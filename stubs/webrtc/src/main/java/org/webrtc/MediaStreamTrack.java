// Stand-in for org.webrtc.MediaStreamTrack (WebRTC's native media is a device): a track's id, kind and on/off state.
package org.webrtc;

public class MediaStreamTrack {
    public enum State { LIVE, ENDED }

    private final String id;
    private final String kind;
    private boolean enabled = true;
    // The connections sending this track: a stand-in offer carries each track's on/off, so turning it asks them for a new one.
    final java.util.List<Runnable> onToggle = new java.util.concurrent.CopyOnWriteArrayList<>();

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return id;
    }

    public String kind() {
        return kind;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        boolean changed = enabled != enable;
        enabled = enable;
        if (changed) onToggle.forEach(Runnable::run);
        return true;
    }

    public State state() {
        return State.LIVE;
    }

    public void dispose() {}
}
