/*
 * Exposes a source as an InputStream: the first read attaches the decoder to the source through h,
 * and every read is then forwarded to the source's m method. Each read first checks !closed
 * through fh8.h. close is idempotent and closes the source only once. The single-byte read goes
 * through a shared one-byte buffer.
 */
package app.core;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ChunkedInputStream extends InputStream implements InputStreamRetargetInterface {
    public final mq2 decoder;
    public final fq2 source;
    public boolean started;
    public boolean closed = false;
    public final byte[] singleByte = new byte[1];

    public ChunkedInputStream(vic source, mq2 decoder) {
        this.started = false;
        this.source = source;
        this.decoder = decoder;
        this.started = false;
    }

    @Override
    public final void close() throws IOException {
        // Returns early on repeated calls, so the source is closed at most once.
        if (this.closed) {
            return;
        }
        this.source.close();
        this.closed = true;
    }

    @Override
    public final long transferTo(OutputStream outputStream) {
        return DesugarInputStream.transferTo(this, outputStream);
    }

    @Override
    public final int read() throws IOException {
        byte[] bArr = this.singleByte;
        // Reuses the one-byte buffer and masks with 255 so a byte such as -1 comes back as 255,
        // which keeps -1 free to mean end of stream.
        return read(bArr, 0, bArr.length) != -1 ? bArr[0] & 255 : -1;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        fh8.h(!this.closed);
        // The source is opened lazily on the first read.
        if (!this.started) {
            this.source.h(this.decoder);
            // Set after h so the decoder is attached only on the first read, not again on later
            // reads.
            this.started = true;
        }
        int count = this.source.m(bArr, i, i2);
        if (count == -1) {
            return -1;
        }
        return count;
    }
}
