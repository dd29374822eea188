/*
 * Flow that collects its delegate through a TransformCollector wrapped around the downstream
 * collector.
 */
package app.core;

public final class CollectorWrapper implements Flow {
    public final Flow delegate;

    public CollectorWrapper(UpstreamFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(SuspendAction collector, Continuation continuation) {
        TransformCollector transformCollector = new TransformCollector<>(collector);
        Object result = this.delegate.collect(transformCollector, continuation);
        // A suspension marker is passed up unchanged; any completed result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
