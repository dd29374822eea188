package app.core;

import fm.here.ui.features.welcome.WelcomeScreen;

/**
 * Factory lambda that builds a WelcomeScreenModel from positional parameters plus root-scope
 * dependencies.
 */
public final class WelcomeScreenFactory extends LambdaBase implements Function2 {
    public WelcomeScreenFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Scope2 factory = (Scope2) v1;
        ParametersHolder params = (ParametersHolder) v2;
        Intrinsics.d(factory, "$this$factory");
        Intrinsics.d(params, "<name for destructuring parameter 0>");
        KClassReference reflection = ReflectionHolder.factory;
        // Parameters are read by index: 0 is the screen, 1 the navigator, 2 a TagMap. The caller
        // must supply them in this order.
        ScreenRef screenRef = (ScreenRef) params.a(0, reflection.getOrCreateKotlinClass(WelcomeScreen.class));
        Navigator navigator = (Navigator) params.a(1, reflection.getOrCreateKotlinClass(Navigator.class));
        TagMap backStack = (TagMap) params.a(2, reflection.getOrCreateKotlinClass(TagMap.class));
        WelcomeScreen screen = (WelcomeScreen) screenRef;
        // The remaining dependencies come from the root scope rather than the factory scope passed
        // in, each looked up with no qualifier.
        Scope2 scope = ScopeProvider.rootScope();
        return new WelcomeScreenModel(
                (Analytics) scope.get(null, reflection.getOrCreateKotlinClass(Analytics.class), null),
                (SearchState) scope.get(null, reflection.getOrCreateKotlinClass(SearchState.class), null),
                (LobbyConfig) scope.get(null, reflection.getOrCreateKotlinClass(LobbyConfig.class), null),
                (ValueSource) scope.get(null, reflection.getOrCreateKotlinClass(ValueSource.class), null),
                (EnvironmentConfig) scope.get(null, reflection.getOrCreateKotlinClass(EnvironmentConfig.class), null),
                (FeatureFlags) scope.get(null, reflection.getOrCreateKotlinClass(FeatureFlags.class), null),
                new RwdProvider(scope),
                navigator,
                (AccountStore) scope.get(null, reflection.getOrCreateKotlinClass(AccountStore.class), null));
    }
}
