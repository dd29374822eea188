/*
 * Exposes static helpers, marked @CalledByNative for native callers, that query a
 * VideoEncoderFactory; getSupportedCodecs forwards the factory's own codec list.
 */
package app.core;

import org.webrtc.CalledByNative;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoderFactory;

public final class EncoderFactoryBridge {

  @CalledByNative
  public static VideoEncoderFactory.VideoEncoderSelector createSelector(
      VideoEncoderFactory encoderFactory) {
    return null;
  }

  @CalledByNative
  public static VideoCodecInfo[] getSupportedCodecs(VideoEncoderFactory encoderFactory) {
    return encoderFactory.getSupportedCodecs();
  }
}
