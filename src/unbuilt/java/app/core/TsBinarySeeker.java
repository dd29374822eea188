/*
 * Seeks by searching through a file with timestamps, passing the time and position bounds and a
 * timestamp searcher to SearchSeeker. The nested searcher peeks a window of bytes at the current
 * input position without consuming them. It walks 188-byte packets, each starting at a byte equal
 * to 71, and reads timestamps for one pid. It then reports whether the target lies before, inside
 * or after that window.
 */
package app.core;

import java.io.IOException;

public final class TsBinarySeeker extends SearchSeeker {
    public TsBinarySeeker(SearchSeeker.TimeConverter timeConverter, SearchSeeker.TimestampSearcher timestampSearcher, long durationUs, long floorTimeUs, long ceilingTimeUs, long floorPosition, long ceilingPosition, int minimumSearchRange) {
        super(timeConverter, timestampSearcher, durationUs, floorTimeUs, ceilingTimeUs, floorPosition, ceilingPosition, minimumSearchRange);
    }

    public static final class TsTimestampSearcher implements SearchSeeker.TimestampSearcher {

        public final PtsAdjuster timestampAdjuster;
        public final int searchBufferSize;

        public final ParsableBuffer buffer;

        public final int pid;
        public TsTimestampSearcher(int pid, PtsAdjuster timestampAdjuster, int searchBufferSize) {
            super();
            this.pid = pid;
            this.timestampAdjuster = timestampAdjuster;
            this.searchBufferSize = searchBufferSize;
            ParsableBuffer newBuffer = new ParsableBuffer();
            this.buffer = newBuffer;
        }

        @Override
        public final SearchSeeker.SearchResult search(SeekInput input, long targetTimestampUs) throws IOException {
            long initialPosition = input.position;
            // The window is capped by the remaining input, so near the end fewer bytes are peeked.
            int bytesToSearch = (int) Math.min(this.searchBufferSize, input.length - initialPosition);
            ParsableBuffer buf = this.buffer;
            buf.reset(bytesToSearch);
            input.peekFully(buf.data, 0, bytesToSearch, false);
            int limit = buf.limit;
            long lastPacketEnd = -1L;
            long lastPacketStart = -1L;
            // The value -9223372036854775807 marks "no timestamp" in this method, both here and
            // for the parse result.
            long lastTimestampUs = -9223372036854775807L;

            // Walk the buffer one 188-byte packet at a time
            while (buf.bytesLeft() >= 188) {
                byte[] data = buf.data;
                int packetStart;
                // Skips forward to the next byte equal to 71. If none is found, packetStart
                // reaches limit and the bounds check below stops the loop.
                for (packetStart = buf.position; packetStart < limit && data[packetStart] != 71; packetStart++) {
                }
                int packetEnd = packetStart + 188;
                if (packetEnd > limit) {
                    break;
                }
                long pcr = ValidationUtils.parseTimestampField(packetStart, this.pid, buf);
                if (pcr != -9223372036854775807L) {
                    long timestampUs = this.timestampAdjuster.unwrapTimestamp(pcr);
                    // If the first timestamp in the window already passes the target, the result
                    // carries that timestamp with code -1. Otherwise it points at the last packet
                    // seen with a timestamp, with code 0.
                    if (timestampUs > targetTimestampUs) {
                        return lastTimestampUs == -9223372036854775807L ? new SearchSeeker.SearchResult(timestampUs, -1, initialPosition)
                                : new SearchSeeker.SearchResult(-9223372036854775807L, 0, initialPosition + lastPacketStart);
                    }
                    // A timestamp within 100000 us below the target counts as a hit. For a target
                    // of 1,000,000 us: 800,000 is kept and the scan moves on, but 950,000 returns
                    // this packet's position.
                    if (100000L + timestampUs > targetTimestampUs) {
                        return new SearchSeeker.SearchResult(-9223372036854775807L, 0, initialPosition + packetStart);
                    }
                    lastTimestampUs = timestampUs;
                    lastPacketStart = packetStart;
                }
                buf.setPosition(packetEnd);
                lastPacketEnd = packetEnd;
            }
            // If timestamps were seen but all were well below the target, the result carries the
            // last timestamp with code -2 and the position just past the last packet read. With
            // none seen, it is NOT_FOUND.
            return lastTimestampUs != -9223372036854775807L ? new SearchSeeker.SearchResult(lastTimestampUs, -2, initialPosition + lastPacketEnd)
                    : SearchSeeker.SearchResult.NOT_FOUND;
        }

        /**
         * Points the buffer at the shared empty array once seeking ends, so the peeked window
         * bytes are no longer held by the buffer.
         */
        @Override
        public final void onSeekFinished() {
            byte[] data = ByteArrays.EMPTY;
            ParsableBuffer buf = this.buffer;
            buf.resetData(data.length, data);
        }
    }
}
