/*
 * A coroutine context element registered under ScopeElement.Key.KEY. Its execute method runs a
 * block through CoroutineBuilders.runWith on CoroutineDispatchers.dispatcher, wrapped in a
 * BlockingAction. The context operations delegate to the standard default implementations, so
 * adding it to a context replaces any element already held under the same key.
 */
package app.core;

public final class BlockingContextElement implements ScopeElement {
	/**
	 * The element holds no state, so one shared instance serves every context.
	 */
	public static final BlockingContextElement instance = new BlockingContextElement();

	@Override
	public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
		Intrinsics.d(operation, "operation");
		// As for any single element, operation is applied once, with this element.
		return operation.invoke(initial, this);
	}

	@Override
	public final Object execute(Continuation3 continuation, Function1 block) {
		CoroutineDispatcher coroutineDispatcher = Defaults2.defaultPolicy;
		return CoroutineBuilders.runWith(continuation, CoroutineDispatchers.dispatcher, new BlockingAction(null, block));
	}

	@Override
	public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
		return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
	}

	@Override
	public final CoroutineContext plus(CoroutineContext coroutineContext) {
		Intrinsics.d(coroutineContext, "context");
		return CoroutineContext.DefaultImpls.plus(this, coroutineContext);
	}

	@Override
	public final CoroutineContext.Key getKey() {
		return ScopeElement.Key.KEY;
	}

	@Override
	public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
		return CoroutineContext.Element.DefaultImpls.get(this, key);
	}
}
