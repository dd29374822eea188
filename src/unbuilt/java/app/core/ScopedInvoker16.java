package app.core;

public final class ScopedInvoker16 extends LambdaBase implements Function2 {

	public final Function2 factory;

	public final Listener2 callback;

	public ScopedInvoker16(
		final FactoryFunction factory,
		final Listener2<?> callback) {
		super(2);
		this.factory = factory;
		this.callback = callback;
	}

	/**
	 * The callback's action receives the new instance before it is returned, so any setup it does
	 * is finished before the caller gets the instance.
	 */
	public Object invoke(final Object $this$scoped, final Object it) {
		final Scope2 origin = (Scope2) $this$scoped;
		final ParametersHolder params = (ParametersHolder) it;
		Intrinsics.checkNotNullParameter(
			origin,
			"$this$scoped"
		);
		Intrinsics.checkNotNullParameter(
			params,
			"params"
		);
		final Object instance = factory.invoke(origin, params);
		this.callback.action.invoke(instance);
		return instance;
	}
}
