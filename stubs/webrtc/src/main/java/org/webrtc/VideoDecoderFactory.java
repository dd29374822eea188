// Stand-in for org.webrtc.VideoDecoderFactory (WebRTC's native media is a device): the codecs a decoder takes.
package org.webrtc;

public interface VideoDecoderFactory {
    default VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
