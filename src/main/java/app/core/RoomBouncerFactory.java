/*
 * Koin factory body: given a scope and a parameter holder, it reads the first parameter as a
 * RoomBouncerScreen and the second as a CircuitContext, calls ModuleHelpers.verify and returns the
 * shared RoomBouncerUi instance.
 */
package app.core;

import fm.here.ui.features.room.RoomBouncerScreen;

public final class RoomBouncerFactory extends LambdaBase implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        m2a kClass = ReflectionHolder.factory;
        // Parameters are fetched by position and requested class, so callers must pass the screen
        // at index 0 and the context at index 1; the cast below fails on any other type.
        Object screenArg = it.elementAt(0, kClass.getOrCreateKotlinClass(RoomBouncerScreen.class));
        com.slack.circuit.runtime.CircuitContext tagMap = (com.slack.circuit.runtime.CircuitContext) it.elementAt(1, kClass.getOrCreateKotlinClass(com.slack.circuit.runtime.CircuitContext.class));
        RoomBouncerScreen screen = (RoomBouncerScreen) screenArg;
        ModuleHelpers.verify();
        return RoomBouncerUi.INSTANCE;
    }

    public RoomBouncerFactory(int i) {
        super(i);
    }
}
