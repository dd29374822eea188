// Stand-in for org.webrtc.RtpTransceiver (WebRTC's native media is a device): a mid, its direction and receiver.
package org.webrtc;

public class RtpTransceiver {
    public enum RtpTransceiverDirection { SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE, STOPPED }

    private final String mid;
    private final RtpTransceiverDirection direction;
    private final RtpReceiver receiver;

    public RtpTransceiver(String mid, RtpTransceiverDirection direction, RtpReceiver receiver) {
        this.mid = mid;
        this.direction = direction;
        this.receiver = receiver;
    }

    public String getMid() {
        return mid;
    }

    public RtpTransceiverDirection getDirection() {
        return direction;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }
}
