/*
 * Coroutine context element that holds another CoroutineContext in callContext and is registered
 * under one static KEY. Lookup, removal and combining use the standard Element default
 * implementations. A context containing it can therefore find it with get(KEY) and drop it with
 * minusKey(KEY).
 */
package app.core;

/**
 * Coroutine context element carrying a call's own coroutine context.
 */
public final class CallContextElement implements CoroutineContext.Element {

    /**
     * Key under which this element is stored in a coroutine context.
     */
    public static final Key KEY = new Key();

    public final CoroutineContext callContext;

    public CallContextElement(CoroutineContext callContext) {
        Intrinsics.d(callContext, "callContext");
        this.callContext = callContext;
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.d(operation, "operation");
        // A single element folds in one step: the operation is applied once, to the initial value
        // and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.d(context, "context");
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    /**
     * Key with no members; the single KEY instance is what identifies this element inside a
     * context.
     */
    public static final class Key implements CoroutineContext.Key<CallContextElement> {
    }
}
