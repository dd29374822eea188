/*
 * Koin factory body that receives a scope and a parameter holder, reads the first two parameters
 * as a WelcomeScreen and a CircuitContext, and returns the shared WelcomeUi instance whatever
 * those values are.
 */
package app.core;

import fm.here.ui.features.welcome.WelcomeScreen;
import fm.here.ui.features.welcome.WelcomeUi;

import com.slack.circuit.runtime.CircuitContext;
import com.slack.circuit.runtime.screen.Screen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WelcomeScreenFactory2 extends Lambda implements Function2 {
    public WelcomeScreenFactory2(int arity) {
        super(arity);
    }

    /**
     * Reads parameter 0 as a WelcomeScreen and parameter 1 as a TagMap. Whatever they hold, it
     * always returns the shared WelcomeUi.INSTANCE.
     */
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder params = (ParametersHolder) paramsObj;
        // Both arguments must be non-null, or Kotlin's check throws NullPointerException.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");

        m2a factory = ReflectionHolder.factory;
        // Each elementAt call is given the class expected at its position, and the values read
        // play no part in the result.
        Screen backAction = (Screen) params.elementAt(0, factory.b(WelcomeScreen.class));
        CircuitContext containers = (CircuitContext) params.elementAt(1, factory.b(CircuitContext.class));
        WelcomeScreen screen = (WelcomeScreen) backAction;
        return WelcomeUi.INSTANCE;
    }
}
