/*
 * Native-callable hook for the encoder selector's available-bitrate event. It returns null for
 * every encoder and size.
 */
package app.core;

import org.webrtc.CalledByNative;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoderFactory;

public final class VideoEncoderStub {
    @CalledByNative("VideoEncoderSelector")
    public static VideoCodecInfo onAvailableBitrate(VideoEncoderFactory.VideoEncoderSelector encoder, int width, int height) {
        return null;
    }
}
