/*
 * Event-bus callback that casts the delivered object to EventSink and emits the stored listener,
 * int and long to it.
 */
package app.core;

public final class TimedEventCall implements EventBus.Callback {
    public final EventSink.Listener listener;
    public final int intValue;
    public final long longValue;

    public TimedEventCall(EventSink.Listener listener, int i, long j, long extra) {
        this.listener = listener;
        this.intValue = i;
        this.longValue = j;
    }

    @Override
    public final void invoke(Object obj) {
        ((EventSink) obj).emit(this.listener, this.intValue, this.longValue);
    }
}
