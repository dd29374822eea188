/*
 * Request body whose bytes come from a channel obtained from bodyProvider each time writeTo runs.
 * The channel is wrapped as a buffered source, copied into the sink in full and closed.
 * IOExceptions reach the caller as they are, and any other failure is wrapped in
 * StreamAdapterIOException.
 */
package app.core;

import io.ktor.client.engine.okhttp.StreamAdapterIOException;

import java.io.IOException;

public final class StreamRequestBody extends RequestBody {
    public final Long contentLength;
    public final ResultSupplier<ReadChannel> bodyProvider;

    public StreamRequestBody(Long realContentLength, ResultSupplier<? extends ReadChannel> bodyProvider) {
        this.contentLength = realContentLength;
        this.bodyProvider = (ResultSupplier<ReadChannel>) bodyProvider;
    }

    @Override
    public final MediaType getContentType() {
        // No media type is declared for this body.
        return null;
    }

    @Override
    public final long getContentLength() {
        Long l = this.contentLength;
        // A null length gives -1, meaning the length is unknown.
        return l != null ? l.longValue() : -1L;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        Long l;
        try {
            try {
                ReadChannel input = this.bodyProvider.compute();
                Intrinsics.checkNotNullParameter(input, "<this>");
                Throwable error = null;
                ChannelSource delegate = new ChannelSource(input, null);
                ResourceSource bufferedSource = SourceFactory.wrap(delegate);
                try {
                    l = sink.writeAll(bufferedSource);
                } catch (Throwable writeError) {
                    try {
                        // Closing after a failed write keeps the write error primary and attaches
                        // any close error as suppressed.
                        bufferedSource.close();
                    } catch (Throwable closeError) {
                        FlowHelpers.addSuppressed(writeError, closeError);
                    }
                    error = writeError;
                    l = null;
                }
                if (error == null) {
                    // On success the source is still closed, and a close failure becomes the error
                    // thrown.
                    try {
                        bufferedSource.close();
                    } catch (Throwable closeError) {
                        error = closeError;
                    }
                }
                if (error != null) {
                    throw error;
                }
                Intrinsics.checkNotNull(l);
            } catch (IOException e) {
                throw e;
            } catch (Throwable cause) {
                throw new StreamAdapterIOException(cause);
            }
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
