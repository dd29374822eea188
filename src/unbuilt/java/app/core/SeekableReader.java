/*
 * Keeps the position and extractor state shared by chunk-reading subclasses, which implement
 * processChunk and findTimestamp; reset chooses between a full restart and a resume that keeps the
 * extractor state.
 */
package app.core;

import java.io.IOException;

public abstract class SeekableReader {
    public final sr8 bufferHolder;
    public long pendingPosition;
    public long bytesPosition;
    public ExtractorHolder extractorState;
    public long chunkStartPosition;
    public long keyFrameTimestamp;
    public int state;
    public boolean sniffed;
    public boolean seekable;
    public jfd inputReader;
    public ur8 seekMap;
    public d44 outputSink;
    public int sampleCount;
    public SeekableReader() {

        bufferHolder = new sr8();
        extractorState = new ExtractorHolder();
    }

    public void setPosition(long bytesProcessed) {
        bytesPosition = bytesProcessed;
    }

    /**
     * With true, a new ExtractorHolder replaces the old one and chunkStartPosition and state go to
     * 0; with false, both are kept and state becomes 1. Either way pendingPosition becomes -1 and
     * bytesPosition 0.
     */
    public void reset(boolean releasePosition) {
        if (releasePosition) {
            extractorState = new ExtractorHolder();
            chunkStartPosition = 0;
            state = 0;
        } else {
            state = 1;
        }
        pendingPosition = -1;
        bytesPosition = 0;
    }

    public abstract boolean processChunk(e69 input, long timestamp, ExtractorHolder updatePosition) throws IOException;

    public abstract long findTimestamp(e69 input);

    /**
     * Returns a fixed result from a, answers -1 from b for any input, and ignores seek requests in
     * c.
     */
    public static final class UnseekableSeeker implements ur8 {
        @Override
        public final ogb a() {
            return new ogb.b(-9223372036854775807L);
        }

        @Override
        public final long b(wu2 input) {
            return -1;
        }

        @Override
        public final void c(long seekPosition) {
        }
    }

    public static final class ExtractorHolder {
        public st4 extractor;
        public li4.a formatInfo;
    }
}
