/*
 * Koin factory lambda that takes the definition scope and a parameters holder, fetches an
 * AddPhoneScreen at position 0 and a CircuitContext at position 1, and returns the shared
 * AddPhoneState instance.
 */
package app.core;

import fm.here.ui.features.settings.AddPhoneScreen;

import com.slack.circuit.runtime.CircuitContext;
import com.slack.circuit.runtime.screen.Screen;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AddPhoneScreenFactory extends LambdaBase implements Function2 {
    public AddPhoneScreenFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        // Both arguments are checked first, so a null scope or holder fails before any parameter
        // is read.
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        m2a classFactory = ReflectionHolder.factory;
        Screen shareable = (Screen) parameters.elementAt(0, classFactory.classOf(AddPhoneScreen.class));
        CircuitContext tagMap = (CircuitContext) parameters.elementAt(1, classFactory.classOf(CircuitContext.class));
        AddPhoneScreen screen = (AddPhoneScreen) shareable;
        return AddPhoneState.INSTANCE;
    }
}
