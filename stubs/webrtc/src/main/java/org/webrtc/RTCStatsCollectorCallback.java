// Stand-in for org.webrtc.RTCStatsCollectorCallback (WebRTC's native media is a device).
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
