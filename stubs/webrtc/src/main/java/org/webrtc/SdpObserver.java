// Stand-in for org.webrtc.SdpObserver (WebRTC's native media is a device): the create/set description callbacks.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
