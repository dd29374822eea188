/*
 * Sink that drains an in-memory Buffer into an OutputStream segment by segment, checking the
 * timeout before each write. close, flush and timeout pass straight through to the wrapped stream
 * and timeout.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
    public final OutputStream out;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream out, Timeout timeout) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Rejects a byteCount larger than the buffer holds, or a negative one, before any byte is
        // written.
        ByteUtils.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            this.timeout.throwIfReached();
            Segment head = source.head;
            Intrinsics.checkNotNull(head);
            // Writes at most one segment's readable bytes per pass. For example, byteCount 10 with
            // 6 readable in the head writes 6, pops that segment, then writes 4 from the next.
            int min = (int) Math.min(byteCount, head.limit - head.pos);
            this.out.write(head.data, head.pos, min);
            head.pos += min;
            long j = min;
            byteCount -= j;
            source.size -= j;
            // A fully read segment is unlinked and returned to the pool; the next pass starts on
            // the new head.
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
        }
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ")";
    }
}
