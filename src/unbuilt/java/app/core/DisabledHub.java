/*
 * Do-nothing hub implementation, shared through INSTANCE. It reports itself as a no-op and as
 * disabled, and every capture method returns the constant q.b without sending anything. Setters,
 * flush, close and session calls have no effect, clone returns the singleton itself, and options
 * are an empty HubOptions created once per instance.
 */
package app.core;

import io.sentry.protocol.q;

public final class DisabledHub implements HubClient {
    public static final DisabledHub INSTANCE = new DisabledHub();
    public final HubOptions options = HubOptions.empty();

    @Override
    public boolean isNoOp() {
        return true;
    }

    @Override
    public void setUser(io.sentry.protocol.a0 user) {
    }

    @Override
    public void flush(long timeoutMillis) {
    }

    @Override
    public ScopeHandler startScope(ScopeContext context, ScopeOptions propagationContext) {
        // Returns the shared no-op scope handler rather than null, so callers can use the result
        // directly.
        return NoOpScopeHandler.INSTANCE;
    }

    @Override
    public HubClient clone() {
        // A clone is the very same object as the original.
        return INSTANCE;
    }

    @Override
    public void close() {
    }

    @Override
    public io.sentry.transport.m getTransportHandle() {
        // There is no transport, so callers get null here.
        return null;
    }

    @Override
    public q captureTransaction(io.sentry.protocol.x transaction, TraceHeader traceContext, HintData hint) {
        return q.b;
    }

    @Override
    public q captureCheckIn(CheckInRecord checkIn) {
        // The one-argument capture overloads delegate with a new empty HintData, and the
        // two-argument form ignores it.
        return this.captureCheckIn(checkIn, new HintData());
    }

    @Override
    public q captureCheckIn(CheckInRecord checkIn, HintData hint) {
        return q.b;
    }

    @Override
    public q captureError(Error throwable, HintData hint) {
        return q.b;
    }

    @Override
    public q captureError(Error throwable) {
        return this.captureError(throwable, new HintData());
    }

    @Override
    public q captureEnvelope(EventEnvelope envelope, HintData hint) {
        return q.b;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public HubOptions getOptions() {
        return this.options;
    }

    @Override
    public void addEntry(String message) {
        LogEntry entry = new LogEntry();
        entry.message = message;
    }

    @Override
    public void addEntry(LogEntry entry, HintData hint) {
    }

    @Override
    public void setEventSink(EventSink event) {
    }

    @Override
    public void addEntry(LogEntry entry) {
    }

    @Override
    public void startSession() {
    }

    @Override
    public void endSession() {
    }

    @Override
    public ScopeHandler getActiveScope() {
        // Null means there is no active scope, unlike startScope, which hands back a no-op
        // handler.
        return null;
    }

    @Override
    public q captureTransaction(io.sentry.protocol.x transaction, TraceHeader traceContext, HintData hint,
            ProfileData profileData) {
        return q.b;
    }
}
