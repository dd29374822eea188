/*
 * Definition lambda for a dependency scope: it receives the Scope and the passed parameters and
 * checks that both are non-null. It then reads the sign-in screen and the CircuitContext from the
 * parameters and returns the shared SignInWithPhoneModel.INSTANCE, so every resolution yields the
 * same object.
 */
package app.core;

import fm.here.ui.features.welcome.SignInWithPhoneScreen;

import com.slack.circuit.runtime.CircuitContext;
import com.slack.circuit.runtime.screen.Screen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SignInWithPhoneFactory extends LambdaBase implements Function2 {
    public SignInWithPhoneFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        String str3 = "<name for destructuring parameter 0>";
        Intrinsics.checkNotNullParameter(parametersHolder, str3);
        m2a kClassReference = ReflectionHolder.factory;
        // Parameters are looked up by position and expected class: index 0 must be the sign-in
        // screen and index 1 the CircuitContext.
        Screen screenKey = (Screen) parametersHolder.elementAt(0, kClassReference.kotlinClassOf(SignInWithPhoneScreen.class));
        CircuitContext screenHost = (CircuitContext) parametersHolder.elementAt(1, kClassReference.kotlinClassOf(CircuitContext.class));
        SignInWithPhoneScreen screen = (SignInWithPhoneScreen) screenKey;
        return SignInWithPhoneModel.INSTANCE;
    }
}
