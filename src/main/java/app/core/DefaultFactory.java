/*
 * Supplies a two-argument factory, shared through INSTANCE, that casts its arguments to a Koin
 * Scope and ParametersHolder, passes each to qi6.d, and returns a new MaxSizeImageInterceptor on
 * every call.
 */
package app.core;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefaultFactory extends g17 implements x45 {
    public static final DefaultFactory INSTANCE = new DefaultFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        qi6.d(scope, "$this$single");
        qi6.d(parameters, "it");
        return new MaxSizeImageInterceptor();
    }

    public DefaultFactory(int arity) {
        super(arity);
    }
}
