/*
 * Wraps a scoped-definition factory so that each created object also reaches a config callback.
 * invoke checks the scope and parameters for null, builds the value through the wrapped factory,
 * passes that value to config.onEnter and then returns the same instance.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScopedInvoker15 extends Lambda implements Function2
{
    public final Function2 factory;
    public final ScopeConfig config;

    public ScopedInvoker15(TimeoutConfigFactory timeoutConfigFactory, ScopeConfig scopeConfig) {
        super(2);
        this.factory = timeoutConfigFactory;
        this.config = scopeConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope2, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "params");
        Object value = this.factory.invoke(scope2,parametersHolder);
        // The callback runs after the factory returns and before the value is handed back, so it
        // always sees the finished object.
        this.config.onEnter.invoke(value);
        return value;
    }
}
