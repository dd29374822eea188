/*
 * Koin factory callback that reads a RoomSettingsSheet and a CircuitContext from its parameters,
 * calls ModuleHelpers.verify(), and returns StateRenderer6.INSTANCE.
 */
package app.core;

import fm.here.ui.features.room.settings.RoomSettingsSheet;


public final class RoomSettingsFactory extends LambdaBase implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        m2a reflection = ReflectionHolder.factory;
        // Parameters are read by position, so the caller must pass the sheet first and the
        // CircuitContext second; each elementAt call is given the Kotlin class expected in that
        // slot.
        Object screenParam = params.elementAt(0, reflection.getOrCreateKotlinClass(RoomSettingsSheet.class));
        com.slack.circuit.runtime.CircuitContext args = (com.slack.circuit.runtime.CircuitContext) params.elementAt(1, reflection.getOrCreateKotlinClass(com.slack.circuit.runtime.CircuitContext.class));
        RoomSettingsSheet screen = (RoomSettingsSheet) screenParam;
        ModuleHelpers.verify();
        // The same singleton comes back on every call, whatever parameters were passed.
        return StateRenderer6.INSTANCE;
    }

    public RoomSettingsFactory(int i) {
        super(i);
    }
}
