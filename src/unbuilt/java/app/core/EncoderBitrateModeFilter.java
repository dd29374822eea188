/*
 * Ranks encoders during selection by whether they support one bitrate mode for a MIME type, and
 * separately forwards listener invocations to onEvent.
 */
package app.core;

import android.media.MediaCodecInfo;

public final class EncoderBitrateModeFilter implements EncoderSelection.CostFunction, androidx.media3.transformer.h.a {
    public final Object mimeType;
    public final int bitrateMode;

    public EncoderBitrateModeFilter(Object mimeType, int bitrateMode) {
        this.mimeType = mimeType;
        this.bitrateMode = bitrateMode;
    }

    // Zero cost when the encoder supports the bitrate mode, otherwise the highest cost.
    @Override
    public final int getCost(MediaCodecInfo codecInfo) {
        // mimeType must be a String, since the codec's capabilities are looked up by it.
        String str = (String) this.mimeType;
        CodecMap<String, MediaCodecInfo> codecMap = CodecRegistry.INSTANCE;
        if (codecInfo.getCapabilitiesForType(str).getEncoderCapabilities().isBitrateModeSupported(bitrateMode)) {
            return 0;
        }
        // The maximum cost ranks any encoder lacking the mode behind every encoder that supports
        // it.
        return Integer.MAX_VALUE;
    }

    @Override
    public final void invoke(Object obj) {
        ((ListenerTarget) obj).onEvent();
    }
}
