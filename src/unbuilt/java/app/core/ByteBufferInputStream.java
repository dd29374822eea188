/*
 * Presents a sequence of ByteBuffers as one InputStream, reading them in iterator order. Heap
 * buffers are read through their backing array; others through a native address taken from
 * MemoryAccessor.
 */
package app.core;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream implements InputStreamRetargetInterface {

    public Iterator<ByteBuffer> buffers;

    public ByteBuffer current;

    /**
     * Counts advanceBuffer calls; the stream is at end once it equals bufferCount.
     */
    public int buffersRead;

    public int bufferCount;

    public byte buffer[];

    /**
     * Absolute index in current, starting at its own position; array reads add arrayOffset.
     */
    public int position;

    public boolean hasArray;

    public int arrayOffset;

    public long address;

    public final boolean advanceBuffer() {
        // Counted before the hasNext check, so a call past the last buffer still brings
        // buffersRead up to bufferCount.
        this.buffersRead++;
        if(!this.buffers.hasNext()) {
            return false;
        }
        this.current = this.buffers.next();
        this.position = this.current.position();
        if(this.current.hasArray()) {
            this.hasArray = true;
            this.buffer = this.current.array();
            this.arrayOffset = this.current.arrayOffset();
        } else {
            this.hasArray = false;
            // Direct buffers are read through their native address
            this.address = MemoryAccessor.accessor.getAddress(MemoryAccessor.bufferAddressField, this.current);
            this.buffer = null;
        }
        return true;
    }

    public final void advance(int i) {
        this.position = i + this.position;
        // Reaching the limit moves straight on to the next buffer, so position does not rest at a
        // limit while a buffer remains.
        if(this.position == this.current.limit()) {
            advanceBuffer();
        }
    }

    @Override
    public final int read() throws IOException {
        if(this.buffersRead == this.bufferCount) {
            return -1;
        }
        int i;
        if(this.hasArray) {
            i = this.buffer[this.position + this.arrayOffset] & 0xff;
            advance(1);
            return i;
        }
        i = MemoryAccessor.accessor.getByte((long) this.position + this.address) & 0xff;
        advance(1);
        return i;
    }

    @Override
    public final long transferTo(OutputStream outputStream) {
        return DesugarInputStream.transferTo(this, outputStream);
    }

    @Override
    public final int read(byte[] buffers, int i, int j) throws IOException {
        int position;
        if(this.buffersRead == this.bufferCount) {
            return -1;
        }
        // Copies at most what is left in current: with limit 10, position 7 and j=5, only 3 bytes
        // are copied and 3 returned.
        position = this.current.limit() - this.position;
        if(j > position) {
            j = position;
        }
        if(this.hasArray) {
            System.arraycopy(this.buffer, this.position + this.arrayOffset, buffers, i, j);
        } else {
            position = this.current.position();
            // The buffer's own position is moved for the bulk get and then restored, leaving it
            // unchanged for other readers.
            this.current.position(this.position);
            this.current.get(buffers, i, j);
            this.current.position(position);
        }
        advance(j);
        return j;
    }
}
