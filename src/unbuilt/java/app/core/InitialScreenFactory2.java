package app.core;

import fm.here.ui.features.welcome.InitialScreen;
import fm.here.ui.features.welcome.InitialScreenContent;

/**
 * Factory that provides the initial screen content.
 */
public final class InitialScreenFactory2 extends Lambda implements Function2 {
	@Override
	public final Object invoke(Object scopeArg, Object paramsArg) {
		Scope2 scope = (Scope2) scopeArg;
		ParametersHolder params = (ParametersHolder) paramsArg;
		ReflectionFactory factory = ReflectionHolder.factory;
		// Parameters are read by position: index 0 must hold an InitialScreen and index 1 a
		// ViewHolder. Any other order fails the lookup.
		Screen screenParam = (Screen) params.elementAt(0, factory.classOf(InitialScreen.class));
		ViewHolder holder = (ViewHolder) params.elementAt(1, factory.classOf(ViewHolder.class));
		InitialScreen screen = (InitialScreen) screenParam;
		// The hook runs on every factory call.
		InitialScreenHooks.onCreate();
		// The same content singleton is returned whatever the parameters are.
		return InitialScreenContent.INSTANCE;
	}

	public InitialScreenFactory2(int arity) {
		super(arity);
	}
}
