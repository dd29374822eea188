/*
 * Base for lite messages. The nested builder sends mergeFrom to the subclass's mergeFromInput,
 * which returns the builder type. BoundedInputStream wraps a byte-array stream, counts down a byte
 * budget on every read or skip, and reports end of stream once the budget is used up.
 */
package app.core;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class LiteMessageBase implements LiteMessage {

    public abstract static class AbstractBuilder<BuilderType extends AbstractBuilder> implements LiteMessage.Builder {

        @Override
        public LiteMessage.Builder mergeFrom(CodedInput codedInput, ExtensionLookup extensionLookup) throws IOException {
            // The return type is narrowed to the concrete builder, so calls can be chained without
            // casts.
            return mergeFromInput(codedInput, extensionLookup);
        }

        public abstract BuilderType mergeFromInput(CodedInput codedInput, ExtensionLookup extensionLookup) throws IOException;

        /** Stream that reads at most a fixed number of bytes from the wrapped stream. */
        public static final class BoundedInputStream extends FilterInputStream implements InputStreamRetargetInterface {
            public int remaining;

            public BoundedInputStream(ByteArrayInputStream inputStream, int limit) {
                super(inputStream);
                this.remaining = limit;
            }

            @Override
            public final int available() throws IOException {
                // Never reports more than the budget left. For example, 100 buffered bytes with 10
                // remaining gives 10.
                return Math.min(super.available(), this.remaining);
            }

            @Override
            public final int read() throws IOException {
                // Returns -1 once the budget is spent, even if the wrapped stream has more bytes.
                // A -1 from the wrapped stream leaves the count unchanged.
                if (this.remaining <= 0) {
                    return -1;
                }
                int read = super.read();
                if (read >= 0) {
                    this.remaining--;
                }
                return read;
            }

            @Override
            public final long skip(long count) throws IOException {
                // The request is capped at the budget, so the cast to int cannot overflow. For
                // example, skip(50) with 10 remaining skips at most 10 and leaves 0.
                long skip = super.skip(Math.min(count, this.remaining));
                if (skip >= 0) {
                    this.remaining = (int) (this.remaining - skip);
                }
                return skip;
            }

            @Override
            public final long transferTo(OutputStream outputStream) {
                return DesugarInputStream.transferTo(this, outputStream);
            }

            @Override
            public final int read(byte[] buffer, int offset, int length) throws IOException {
                int left = this.remaining;
                if (left <= 0) {
                    return -1;
                }
                // The requested length is capped at the budget. For example, read(buf, 0, 64) with
                // 10 left reads at most 10, and the next call returns -1.
                int read = super.read(buffer, offset, Math.min(length, left));
                if (read >= 0) {
                    this.remaining -= read;
                }
                return read;
            }
        }
    }
}
