/*
 * Declares a byte-output contract that is both an OutputSink and an NIO WritableByteChannel. Each
 * write method may throw IOException, and all of them except writeAll return a ByteSink, so writes
 * can be chained.
 */
package app.core;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface ByteSink extends OutputSink, WritableByteChannel {
    ByteSink emit() throws IOException;

    ByteSink emitCompleteSegments() throws IOException;

    Buffer2 buffer();

    ByteSink write(byte[] source) throws IOException;

    ByteSink writeBytes(byte[] source, int offset, int byteCount) throws IOException;

    ByteSink writeByteString(ByteBlock byteString) throws IOException;

    ByteSink writeUtf8(String string) throws IOException;

    /**
     * Returns a long rather than the sink, so it ends a call chain.
     */
    long writeAll(DataSource source) throws IOException;

    ByteSink writeInt(int i) throws IOException;

    ByteSink writeShort(int s) throws IOException;

    ByteSink writeByte(int i) throws IOException;

    ByteSink writeDecimalLong(long v) throws IOException;

    ByteSink writeHexadecimalLong(long v) throws IOException;

    @Override
    void flush() throws IOException;
}
