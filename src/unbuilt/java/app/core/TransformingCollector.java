package app.core;

/**
 * Flow that applies a two-argument transformer to an upstream flow. Each collect wraps the
 * downstream action in a TransformStep with a new DirectionFlag, so state is never shared between
 * collections.
 */
public final class TransformingCollector implements Flow {
    public final Flow upstream;
    public final Function2 transformer;

    public TransformingCollector(Function2 transformer, Flow upstream) {
        this.upstream = upstream;
        this.transformer = transformer;
    }

    @Override
    public final Object collect(SuspendAction suspendAction, Continuation continuation) {
        DirectionFlag flag = new DirectionFlag();
        TransformStep step = new TransformStep<>(flag, suspendAction, transformer);
        Object collect = upstream.collect(step, continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any other result
        // means upstream collection finished, and the result becomes Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
