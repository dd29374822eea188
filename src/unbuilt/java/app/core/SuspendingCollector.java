/*
 * Collector that forwards each value to a channel-style sink through its suspending send. It
 * returns the suspension marker when send suspends and Unit once the value is accepted.
 */
package app.core;

public final class SuspendingCollector<T> implements SuspendAction<T> {
    public final ChannelSink<T> collector;

    public SuspendingCollector(ChannelSink<? super T> collector) {
        this.collector = (ChannelSink<T>) collector;
    }

    @Override
    public final Object handle(T t, Continuation<? super Unit> continuation) {
        Object result = this.collector.send(t, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
