package app.core;

import fm.here.ui.features.welcome.InitialScreen;
import fm.here.ui.features.welcome.InitialScreenContent;

import com.slack.circuit.runtime.CircuitContext;
import com.slack.circuit.runtime.screen.Screen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory that provides the initial screen content.
 */
public final class InitialScreenFactory2 extends Lambda implements Function2 {
	@Override
	public final Object invoke(Object scopeArg, Object paramsArg) {
		Scope scope = (Scope) scopeArg;
		ParametersHolder params = (ParametersHolder) paramsArg;
		m2a factory = ReflectionHolder.factory;
		// Parameters are read by position: index 0 must hold an InitialScreen and index 1 a
		// CircuitContext. Any other order fails the lookup.
		Screen screenParam = (Screen) params.elementAt(0, factory.classOf(InitialScreen.class));
		CircuitContext holder = (CircuitContext) params.elementAt(1, factory.classOf(CircuitContext.class));
		InitialScreen screen = (InitialScreen) screenParam;
		// The same content singleton is returned whatever the parameters are.
		return InitialScreenContent.instance;
	}

	public InitialScreenFactory2(int arity) {
		super(arity);
	}
}
