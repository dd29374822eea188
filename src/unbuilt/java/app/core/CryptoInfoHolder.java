/*
 * Pairs one MediaCodec.CryptoInfo with mutable key and per-subsample byte-count arrays. On SDK 24
 * and above it also builds a PatternHolderV24 that shares the same CryptoInfo; below 24
 * patternHolder is null.
 */
package app.core;

import android.media.MediaCodec;

public final class CryptoInfoHolder {

    public byte[] key;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public final CryptoInfoHolder.PatternHolderV24 patternHolder = PlatformUtil.SDK_INT >= 24 ? new CryptoInfoHolder.PatternHolderV24(cryptoInfo) : null;

    public static final class PatternHolderV24 {
        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public PatternHolderV24(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            this.pattern = CryptoPatterns.createPattern();
        }
    }
}
