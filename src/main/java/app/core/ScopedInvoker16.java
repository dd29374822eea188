/*
 * Adapts a two-argument factory function into a scoped definition body. invoke treats its
 * arguments as the resolving Scope and its ParametersHolder, null-checks both, and returns
 * whatever the wrapped factory builds from them; the scope DSL given at construction is only
 * stored.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.dsl.ScopeDSL;

public final class ScopedInvoker16 extends LambdaBase implements Function2 {

	public final Function2 factory;

	public final ScopeDSL callback;

	public ScopedInvoker16(
		final Function2 factory,
		final ScopeDSL callback) {
		// Arity is fixed at 2 to match invoke.
		super(2);
		this.factory = factory;
		this.callback = callback;
	}

	/**
	 * Makes the instance in the scope (the authed scope's DSL has no per-instance hook here).
	 */
	public Object invoke(final Object $this$scoped, final Object it) {
		final Scope origin = (Scope) $this$scoped;
		final ParametersHolder params = (ParametersHolder) it;
		Intrinsics.checkNotNullParameter(
			origin,
			"$this$scoped"
		);
		Intrinsics.checkNotNullParameter(
			params,
			"params"
		);
		// Nothing is cached here; every call runs the factory again.
		final Object instance = factory.invoke(origin, params);
		return instance;
	}
}
