/*
 * Koin scoped definition: given a scope and parameters, it resolves VibesService from that scope
 * by its Kotlin class and wraps it in a new VibesRepository, so each call builds a fresh
 * repository around whatever service the scope returns.
 */
package app.core;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;

public final class ScopedServiceDefinition extends LambdaBase implements Function2 {
    public static final ScopedServiceDefinition INSTANCE = new ScopedServiceDefinition(2);

    public ScopedServiceDefinition(int arity) {
        super(arity);
    }

    public final Object invoke(Object receiver, Object parameters) {
        Scope scope2 = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // A null scope or parameters holder fails here before any lookup is made.
        Intrinsics.checkNotNullParameter(scope2, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new VibesRepository((VibesService) scope2.get(ReflectionHolder.factory.getKotlinClass(VibesService.class), null, null));
    }
}
