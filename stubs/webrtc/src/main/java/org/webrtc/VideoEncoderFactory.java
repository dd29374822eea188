// Stand-in for org.webrtc.VideoEncoderFactory (WebRTC's native media is a device): the encoders a factory offers.
package org.webrtc;

public interface VideoEncoderFactory {
}
