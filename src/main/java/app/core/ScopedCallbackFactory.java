/*
 * Wraps a Koin scoped definition. invoke creates the instance through the inner factory with the
 * scope and parameters, passes it to onCreated.onEnter, and returns it, so the hook sees each
 * instance made through this wrapper.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScopedCallbackFactory extends LambdaBase implements Function2 {
    public final Function2 factory;
    public final ScopeConfig onCreated;

    public ScopedCallbackFactory(ScopedDefinition factory, ScopeConfig onCreated) {
        super(2);
        this.factory = factory;
        this.onCreated = onCreated;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope scope1 = (Scope) scope;
        ParametersHolder params1 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope1, "$this$scoped");
        Intrinsics.checkNotNullParameter(params1, "params");
        Object instance = this.factory.invoke(scope1, params1);
        // The hook runs before the caller receives the instance; if it throws, the instance is not
        // returned.
        this.onCreated.onEnter.invoke(instance);
        return instance;
    }

}
