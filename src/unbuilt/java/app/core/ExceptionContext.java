/*
 * CoroutineContext that stores a Throwable and forwards fold, minusKey, plus and get to the
 * wrapped context. The error is not visible through any context operation and can only be read
 * from the field.
 */
package app.core;

public final class ExceptionContext implements CoroutineContext {
    public final Throwable error;
    public final CoroutineContext delegate;

    public ExceptionContext(CoroutineContext coroutineContext, Throwable th) {
        this.error = th;
        this.delegate = coroutineContext;
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return this.delegate.fold(r, function2);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // minusKey and plus return the delegate's result, so the context they produce no longer
        // carries this wrapper or its error.
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }
}
