/*
 * Decompresses bytes from a buffered source with a java.util.zip.Inflater and writes them into a
 * sink buffer. y0 calls inflate repeatedly until it returns bytes, the inflater finishes or needs
 * a dictionary, or the loop condition on the source stops it. Each inflate call hands the inflater
 * the source's first buffered chunk only when it needs input, inflates into the sink's tail chunk,
 * and then skips the consumed bytes from the source. pendingInput links these steps across calls.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ddc {
    public final Inflater inflater;
    public boolean closed;
    /**
     * Bytes handed to the inflater by setInput that have not yet been skipped from the source.
     */
    public int pendingInput;
    public final ht0 source;

    public InflaterSource(ddc source, Inflater inflater) {
        this(ts8.b(source), inflater);
    }

    public final long inflate(vs0 vs0Var, long j) throws IOException {
        Inflater inflater = this.inflater;
        qi6.d(vs0Var, "sink");
        if (j < 0) {
            throw new IllegalArgumentException(("byteCount < 0: " + j).toString());
        }
        // Once closed, reads fail with IllegalStateException.
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        if (j == 0) {
            return 0L;
        }
        try {
            ugb v0 = vs0Var.v0(1);
            // Output is capped at the room left in the sink's writable chunk, 8192 minus its
            // current end. For example, a chunk filled to 8000 allows at most 192 bytes, even when
            // j is larger.
            int min = (int) Math.min(j, 8192 - v0.c);
            boolean needsInput = inflater.needsInput();
            ht0 ht0Var = this.source;
            // New input is handed over only when the inflater needs it. The whole readable range
            // of the source's first chunk, from b to c, is passed to setInput.
            if (needsInput && !ht0Var.O()) {
                ugb ugbVar = ht0Var.c().a;
                qi6.b(ugbVar);
                int i = ugbVar.c;
                int i2 = ugbVar.b;
                int i3 = i - i2;
                this.pendingInput = i3;
                inflater.setInput(ugbVar.a, i2, i3);
            }
            int inflate = inflater.inflate(v0.a, v0.c, min);
            int i4 = this.pendingInput;
            if (i4 != 0) {
                // Consumed input is what was handed over minus what the inflater still holds. For
                // example, 100 handed over with 30 remaining skips 70 from the source and leaves
                // pendingInput at 30.
                int remaining = i4 - inflater.getRemaining();
                this.pendingInput -= remaining;
                ht0Var.skip(remaining);
            }
            if (inflate > 0) {
                v0.c += inflate;
                vs0Var.b = vs0Var.b + inflate;
                return inflate;
            }
            // When nothing was inflated and the chunk taken for writing is still empty, it is
            // unlinked from the sink and passed to ahb.a.
            if (v0.b == v0.c) {
                vs0Var.a = v0.a();
                ahb.a(v0);
                return 0L;
            }
            return 0L;
        } catch (DataFormatException e) {
            throw new IOException(e);
        }
    }

    @Override // java.io.Closeable
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        // end releases the inflater's native resources. The closed flag makes a second close
        // return early instead of ending it twice.
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override // app.core.ddc
    public final dcd i() {
        return this.source.i();
    }

    public InflaterSource(ly9 ly9Var, Inflater inflater) {
        this.source = ly9Var;
        this.inflater = inflater;
    }

    @Override // app.core.ddc
    public final long y0(vs0 vs0Var, long j) throws IOException {
        qi6.d(vs0Var, "sink");
        do {
            long inflate = inflate(vs0Var, j);
            if (inflate > 0) {
                return inflate;
            }
            Inflater inflater = this.inflater;
            // End of stream is reported as -1 when the compressed data finishes, or when it needs
            // a preset dictionary, which this source never supplies.
            if (inflater.finished() || inflater.needsDictionary()) {
                return -1L;
            }
        } while (!this.source.O());
        // Reaching this point means inflate kept producing nothing while the inflater neither
        // finished nor asked for a dictionary, so the input is treated as cut short.
        throw new EOFException("source exhausted prematurely");
    }
}
