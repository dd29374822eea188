/*
 * Forwards the timestamp of each accepted TimestampedValue to a bounded queue of longs.
 */
package app.core;

public final class TimestampConsumer implements Acceptor {
    public final CacheCollector.BoundedLongQueue listener;

    public TimestampConsumer(CacheCollector.BoundedLongQueue boundedLongQueue) {
        this.listener = boundedLongQueue;
    }

    @Override
    public final void accept(Object obj) {
        // Any other object type fails the cast; only the timestamp, not the value, is passed on.
        Long timestamp = ((TimestampedValue) obj).timestamp;
        this.listener.offer(timestamp);
    }
}
