/*
 * Wraps another two-argument definition so that each instance it creates is handed to
 * config.onEnter before being returned. invoke forwards the same scope and parameters to the
 * wrapped function unchanged.
 */
package app.core;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class ScopedDefinition extends Lambda implements Function2 {
	public final Function2 definition;
	public final ScopeConfig config;

	public ScopedDefinition(ServiceResolver serviceResolver, ScopeConfig scopeConfig) {
		super(2);
		this.definition = serviceResolver;
		this.config = scopeConfig;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope scope2 = (Scope)obj;
		ParametersHolder params = (ParametersHolder)obj2;
		Intrinsics.checkNotNullParameter(scope2, "$this$scoped");
		Intrinsics.checkNotNullParameter(params, "params");
		Object objInvoke = this.definition.invoke(scope2, params);
		// Runs after creation and before the caller sees the instance; if the wrapped definition
		// throws, onEnter is not called.
		this.config.onEnter.invoke(objInvoke);
		return objInvoke;
	}
}
