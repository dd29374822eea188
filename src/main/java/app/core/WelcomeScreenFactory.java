/*
 * Koin factory block that builds a WelcomeScreenModel. It receives the resolving Scope and a
 * ParametersHolder and reads three positional parameters by index. It then pulls the model's
 * service dependencies from the global root scope and passes them, the navigator and a
 * ScopedDependencyProvider over that root scope to the constructor. Callers must supply the
 * parameters in the order screen, Navigator, CircuitContext.
 */
package app.core;

import com.slack.circuit.runtime.CircuitContext;
import com.slack.circuit.runtime.screen.Screen;

import fm.here.ui.features.welcome.WelcomeScreen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WelcomeScreenFactory extends LambdaBase implements Function2 {
    public WelcomeScreenFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Scope factory = (Scope) v1;
        ParametersHolder params = (ParametersHolder) v2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        m2a reflection = ReflectionHolder.factory;
        // elementAt fetches by position, so these three reads depend on the caller's parameter
        // order; a wrong order fails at these casts.
        Screen screenRef = (Screen) params.elementAt(0, reflection.getOrCreateKotlinClass(WelcomeScreen.class));
        Navigator navigator = (Navigator) params.elementAt(1, reflection.getOrCreateKotlinClass(Navigator.class));
        CircuitContext backStack = (CircuitContext) params.elementAt(2, reflection.getOrCreateKotlinClass(CircuitContext.class));
        WelcomeScreen screen = (WelcomeScreen) screenRef;
        // Dependencies come from GlobalContext's root scope rather than the Scope argument, so
        // this factory needs Koin started globally and ignores any narrower scope it runs in.
        Scope scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        // Each scope.get passes no qualifier and no parameters; if any of the seven looked-up
        // types has no binding, the whole construction fails.
        return new WelcomeScreenModel(
                (Analytics) scope.get(reflection.getOrCreateKotlinClass(Analytics.class), null, null),
                (AuthManager) scope.get(reflection.getOrCreateKotlinClass(AuthManager.class), null, null),
                (LobbyConfig) scope.get(reflection.getOrCreateKotlinClass(LobbyConfig.class), null, null),
                (ValueSource) scope.get(reflection.getOrCreateKotlinClass(ValueSource.class), null, null),
                (EnvironmentConfig) scope.get(reflection.getOrCreateKotlinClass(EnvironmentConfig.class), null, null),
                (FeatureFlags) scope.get(reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null),
                new ScopedDependencyProvider(scope),
                navigator,
                (AccountStore) scope.get(reflection.getOrCreateKotlinClass(AccountStore.class), null, null));
    }
}
