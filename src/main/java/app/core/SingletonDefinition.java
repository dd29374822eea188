/*
 * Koin single definition that checks its scope and parameters for null and returns the
 * Clock.System instance. Whatever is bound through it receives the system clock.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Clock;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingletonDefinition extends LambdaBase implements Function2 {
    public static final SingletonDefinition INSTANCE = new SingletonDefinition(2);

    public SingletonDefinition(int arity) {
        super(arity);
    }

    public final Object invoke(Object receiver, Object parameters) {
        Scope scope2 = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return Clock.System.INSTANCE;
    }
}
