/*
 * Adapts a factory to a Koin scoped definition: invoke checks that the scope and parameters are
 * non-null, then passes both unchanged to the wrapped Function2 and returns its result.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.dsl.ScopeDSL;

public final class ScopedInvoker extends LambdaBase implements Function2 {
    public final ScopeDSL listener;
    public final Function2 factory;

    /**
     * The arity passed up is always 2. The factory is stored as a Function2, so the cast throws if
     * the given AnalyticsScopeFactory does not implement it.
     */
    public ScopedInvoker(final AnalyticsScopeFactory factory, final ScopeDSL listener) {
        super(2);
        this.listener = listener;
        this.factory = (Function2)factory;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Scope scope2 = (Scope)o;
        final ParametersHolder parametersHolder = (ParametersHolder)o2;
        Intrinsics.checkNotNullParameter(scope2, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "params");
        final Object invoke = this.factory.invoke(scope2, parametersHolder);
        return invoke;
    }
}
