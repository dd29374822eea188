/*
 * Reads packets out of a paged stream whose header lists segment sizes (lacing values). A size of
 * 255 means the packet continues into the next segment. readPageData loads headers on demand and
 * appends segment bytes to pageBuffer until a segment below 255 ends the packet. currentSegment
 * and pendingEnd carry the position and completion state between calls, so one instance must be
 * used for one stream, in order.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;

public final class PageReader {

    public final PageHeader segmentTable;
    public final ReadableBytes pageBuffer;

    /**
     * Number of segments consumed by the last readLacingValue call; callers add it to a start
     * index to find the next segment.
     */
    public int segmentOffset;

    /**
     * -1 means the next call must read a new page header before any segment.
     */
    public int currentSegment;
    public boolean pendingEnd;

    public PageReader() {
        this.segmentTable = new PageHeader();
        // Starts with room for 65025 bytes; readPageData calls ensureCapacity before each append.
        this.pageBuffer = new ReadableBytes(new byte[65025], 0);
        this.currentSegment = -1;
    }

    /** Sums the lacing values starting at the given segment until one is below 255. */
    public final int readLacingValue(int startSegment) {
        // It also stops at the segment count, so a run of 255s at the end of the table is summed
        // without its terminator. For example, sizes [255, 255, 10] from 0 give 520 with
        // segmentOffset 3.
        int lacingValue = 0;
        this.segmentOffset = 0;
        int size;
        do {
            int offset = this.segmentOffset;
            if (startSegment + offset >= this.segmentTable.segmentCount) {
                break;
            } else {
                int[] sizes = this.segmentTable.segmentSizes;
                this.segmentOffset = offset + 1;
                size = sizes[offset + startSegment];
                lacingValue = size + lacingValue;
            }
        } while (size == 255);
        return lacingValue;
    }

    public final boolean readPageData(InputSource input) throws IOException {
        boolean complete;
        int startSegment;
        boolean wasComplete = this.pendingEnd;
        ReadableBytes buffer = this.pageBuffer;
        // The previous call returned a whole packet, so its bytes are dropped before new ones are
        // gathered. Without this reset, packets would be appended to one another.
        if (wasComplete) {
            this.pendingEnd = false;
            buffer.reset(0);
        }
        while (!this.pendingEnd) {
            int segment = this.currentSegment;
            PageHeader header = this.segmentTable;
            if (segment < 0) {
                if (!header.skipToPageStart(input, -1L) || !header.readHeader(input, true)) {
                    return false;
                }
                int bytesToSkip = header.headerLength;
                // When flag bit 1 is set and nothing is buffered, the first run of segments is
                // skipped along with the header, and reading starts after that run.
                if ((header.flags & 1) == 1 && buffer.limit == 0) {
                    bytesToSkip += readLacingValue(0);
                    startSegment = this.segmentOffset;
                } else {
                    startSegment = 0;
                }
                try {
                    input.skipFully(bytesToSkip);
                    this.currentSegment = startSegment;
                } catch (EOFException e) {
                    return false;
                }
            }
            int lacingValue = readLacingValue(this.currentSegment);
            int nextSegment = this.currentSegment + this.segmentOffset;
            // A run summing to zero adds no bytes and leaves pendingEnd unchanged, so the loop
            // moves on to the next run.
            if (lacingValue > 0) {
                buffer.ensureCapacity(buffer.limit + lacingValue);
                try {
                    input.readFully(buffer.data, buffer.limit, lacingValue, false);
                    buffer.setLimit(buffer.limit + lacingValue);
                    // The run's last segment decides completion: if it is below 255 the packet
                    // ends here, and if it is 255 the packet goes on in the next page.
                    if (header.segmentSizes[nextSegment - 1] != 255) {
                        complete = true;
                    } else {
                        complete = false;
                    }
                    this.pendingEnd = complete;
                } catch (EOFException e) {
                    return false;
                }
            }
            // Past the last segment, -1 makes the next pass read a new page header. For example,
            // sizes [255, 100, 40] first give a 355-byte packet; the next call gives 40 bytes and
            // then sets -1.
            if (nextSegment == header.segmentCount) {
                nextSegment = -1;
            }
            this.currentSegment = nextSegment;
        }
        return true;
    }
}
