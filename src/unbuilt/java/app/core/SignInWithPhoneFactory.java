package app.core;

import fm.here.ui.features.welcome.SignInWithPhoneScreen;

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
        KClassReference kClassReference = ReflectionHolder.factory;
        // Parameters are read by position, screen key first and host second, so callers must pass
        // them in this order.
        ScreenKey screenKey = (ScreenKey) parametersHolder.elementAt(0, kClassReference.kotlinClassOf(SignInWithPhoneScreen.class));
        ScreenHost screenHost = (ScreenHost) parametersHolder.elementAt(1, kClassReference.kotlinClassOf(ScreenHost.class));
        SignInWithPhoneScreen screen = (SignInWithPhoneScreen) screenKey;
        // The check runs on every resolution, before the shared model instance is returned.
        SignInGuard.check();
        return SignInWithPhoneModel.INSTANCE;
    }
}
