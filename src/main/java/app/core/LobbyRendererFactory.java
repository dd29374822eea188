package app.core;

import fm.here.ui.features.lobby.LobbyScreen;

import com.slack.circuit.runtime.CircuitContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The lobby screen's UI definition (LobbyModuleDefinition registers it for LobbyScreen, next to
 * LobbyPresenterFactory): reads the screen and the context from the parameters, as ScreenUiLookup
 * passes them, and returns the shared LobbyUi.
 */
public final class LobbyRendererFactory extends Lambda implements Function2 {
    public LobbyRendererFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        params.elementAt(0, Reflection.getOrCreateKotlinClass(LobbyScreen.class));
        params.elementAt(1, Reflection.getOrCreateKotlinClass(CircuitContext.class));
        return LobbyUi.INSTANCE;
    }
}
