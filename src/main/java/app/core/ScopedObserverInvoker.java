package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.dsl.ScopeDSL;

/**
 * Runs the scoped factory in the scope and returns the new instance (the authed scope's DSL has no
 * per-instance hook here).
 */
public final class ScopedObserverInvoker extends LambdaBase implements Function2 {
    public final Function2 action;
    public final ScopeDSL observer;

    public ScopedObserverInvoker(ScopedServiceFactory scopedServiceFactory, ScopeDSL listener2) {
        super(2);
        this.action = scopedServiceFactory;
        this.observer = listener2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(params, "params");
        Object invoke = this.action.invoke(scope, params);
        return invoke;
    }
}
