/*
 * Byte input that keeps a read position and a separate peek position. It can read, peek, skip and
 * report its length. The boolean overloads return a success flag, and the others return nothing.
 */
package app.core;

import java.io.IOException;

public interface SeekableByteInput extends ByteReader {
    long getLength();

    boolean readFully(byte[] bArr, int i, int i2, boolean z) throws IOException;

    boolean peekFully(byte[] bArr, int i, int i2, boolean z) throws IOException;

    long getPosition();

    void skipFully(int i) throws IOException;

    void resetPeekPosition();

    void advancePeekPosition(int i) throws IOException;

    void peekFully(byte[] bArr, int i, int i2) throws IOException;

    long getPeekPosition();

    void readFully(byte[] bArr, int i, int i2) throws IOException;
}
