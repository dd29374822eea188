package app.core;

import java.io.InputStream;

/**
 * Client stream that accepts every call and does nothing; INSTANCE is shared. isReady always
 * reports false. The only call with an effect is appendTimeoutInsight, which adds the label "noop"
 * so timeout diagnostics can show that no real stream existed.
 */
public class NoopTransportListener implements ClientStream {
    public static final NoopTransportListener INSTANCE = new NoopTransportListener();

    @Override
    public final boolean isReady() {
        // Always false, so a caller waiting for readiness before writing never sees this stream as
        // ready.
        return false;
    }

    @Override
    public final void b(StreamCodec codec) {
    }

    @Override
    public final void writeMessage(InputStream inputStream) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void m(int i) {
    }

    @Override
    public final void n(int i) {
    }

    @Override
    public final void o(int i) {
    }

    @Override
    public final void setAuthority(String authority) {
    }

    @Override
    public final void q(StreamStatus status) {
    }

    @Override
    public final void r() {
    }

    @Override
    public void appendTimeoutInsight(InsightBuilder insight) {
        // The only method with an effect: it records "noop" in the timeout insight.
        insight.b("noop");
    }

    @Override
    public void t(io.grpc.internal.k listener) {
    }

    @Override
    public final void u(StreamDeadline deadline) {
    }

    @Override
    public final void v(StreamDecoders decoders) {
    }

    @Override
    public final void w(boolean enabled) {
    }
}
