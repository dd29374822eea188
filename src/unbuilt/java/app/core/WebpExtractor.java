/*
 * Extractor that recognizes input by its header and passes all reading and seeking to a
 * HeaderProbeExtractor set up with the image/webp MIME type. sniff peeks four bytes into a
 * reusable four-byte buffer and checks them against one constant. If they match, it skips the next
 * four bytes and peeks four more to check against a second constant. init, seek and read forward
 * to the delegate, and release does nothing.
 */
package app.core;

import java.io.IOException;

public final class WebpExtractor implements UriRoute {
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final HeaderProbeExtractor delegate;

    public WebpExtractor() {
        int i = -1;
        this.delegate = new HeaderProbeExtractor(i, i, "image/webp");
    }

    @Override // app.core.UriRoute
    public final UriRoute getExtractor() {
        return this;
    }

    // Checks for a "RIFF" header whose form type (after the 4-byte size) is "WEBP".
    @Override // app.core.UriRoute
    public final boolean sniff(SeekableByteInput input) throws IOException {
        ParsableByteArray parsableByteArray = this.scratch;
        parsableByteArray.reset(4);
        byte[] data = parsableByteArray.data;
        DefaultSeekableInput seekableInput = (DefaultSeekableInput) input;
        seekableInput.peekFullyAllowingEof(data, 0, 4, false);
        // A mismatch in the first four bytes ends the sniff at once, without the skip or the
        // second read.
        if (parsableByteArray.readUnsignedInt() != 1380533830L) {
            return false;
        }
        // The four bytes skipped here lie between the two checked fields and are not inspected.
        seekableInput.skipFullyAllowingEof(4, false);
        // The buffer is reset before reuse, so the second value is read from offset 0 rather than
        // after the first.
        parsableByteArray.reset(4);
        seekableInput.peekFullyAllowingEof(parsableByteArray.data, 0, 4, false);
        if (parsableByteArray.readUnsignedInt() == 1464156752L) {
            return true;
        }
        return false;
    }

    @Override // app.core.UriRoute
    public final void init(ExtractorOutput extractorOutput) {
        // Only the delegate receives the output; apart from the scratch buffer, this class keeps
        // no state of its own.
        this.delegate.init(extractorOutput);
    }

    @Override // app.core.UriRoute
    public final void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    @Override // app.core.UriRoute
    public final void release() {
    }

    @Override // app.core.UriRoute
    public final int read(SeekableByteInput input, PositionHolder seekPosition) throws IOException {
        return this.delegate.read(input, seekPosition);
    }
}
