package app.core;

import fm.here.ui.features.welcome.WelcomeScreen;

public final class WelcomeScreenFactory2 extends Lambda implements Function2 {
    public WelcomeScreenFactory2(int arity) {
        super(arity);
    }

    /**
     * Reads parameter 0 as a WelcomeScreen and parameter 1 as a TagMap. Whatever they hold, it
     * always returns the shared WelcomeScreenModel.INSTANCE.
     */
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder params = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");

        ReflectionFactory factory = Reflection.factory;
        Shareable backAction = (Shareable) params.elementAt(0, factory.b(WelcomeScreen.class));
        TagMap containers = (TagMap) params.elementAt(1, factory.b(TagMap.class));
        WelcomeScreen screen = (WelcomeScreen) backAction;
        // Runs on every factory call, before the model is returned.
        ScreenModelSupport.prepare();
        return WelcomeScreenModel.INSTANCE;
    }
}
