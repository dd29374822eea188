/*
 * Compresses written bytes into an in-memory Buffer2 through a DeflaterSink, and closing it closes
 * that sink.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

public final class CompressingSink implements Closeable {
    public final boolean nowrap;
    public final Buffer2 buffer;
    public final Deflater deflater;
    public final DeflaterSink sink;

    public CompressingSink(boolean nowrap) {
        this.nowrap = nowrap;
        this.buffer = new Buffer2();
        // Level -1 selects the default compression, and true gives raw deflate output with no zlib
        // header or checksum.
        this.deflater = new Deflater(-1, true);
        this.sink = new DeflaterSink(SinkUtils.asSink(buffer), deflater);
    }

    @Override
    public final void close() throws IOException {
        sink.close();
    }
}
