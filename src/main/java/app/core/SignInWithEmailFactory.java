/*
 * Builds a SignInWithEmailViewModel for a Koin factory definition. The screen, navigator and
 * circuit context come from the call's parameters by position, while AuthManager,
 * EnvironmentConfig and StoredPreferences are resolved from the global root scope.
 */
package app.core;

import fm.here.ui.features.welcome.SignInWithEmailScreen;

import com.slack.circuit.runtime.CircuitContext;

import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SignInWithEmailFactory extends g17 implements x45 {
    public SignInWithEmailFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object factory, Object it) {
        Scope scope = (Scope) factory;
        ParametersHolder parameters = (ParametersHolder) it;
        qi6.d(scope, "$this$factory");
        qi6.d(parameters, "<name for destructuring parameter 0>");

        m2a reflection = l2a.a;

        // Parameters are read by index, so callers must pass the screen, the Navigator and the
        // CircuitContext in exactly this order. A value of the wrong type at an index fails during
        // lookup or cast.
        SignInWithEmailScreen emailSignInState = (SignInWithEmailScreen) parameters.elementAt(0, reflection.b(SignInWithEmailScreen.class));
        Navigator navigator = (Navigator) parameters.elementAt(1, reflection.b(Navigator.class));
        CircuitContext scopeState = (CircuitContext) parameters.elementAt(2, reflection.b(CircuitContext.class));

        // The services come from the global context's root scope, not from the scope passed in, so
        // a Koin application must be started before this runs.
        Scope scope2 = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();

        AuthManager authManager = (AuthManager) scope2.get(reflection.b(AuthManager.class), null, null);
        EnvironmentConfig environment = (EnvironmentConfig) scope2.get(reflection.b(EnvironmentConfig.class), null, null);
        StoredPreferences userPreferences = (StoredPreferences) scope2.get(reflection.b(StoredPreferences.class), null, null);

        return new SignInWithEmailViewModel(
            authManager,
            environment,
                navigator,
               emailSignInState,
            userPreferences);
    }
}
