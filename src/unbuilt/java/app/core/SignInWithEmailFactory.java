package app.core;

import fm.here.ui.features.welcome.SignInWithEmailScreen;

public final class SignInWithEmailFactory extends g17 implements x45 {
    public SignInWithEmailFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object factory, Object it) {
        wdb scope = (wdb) factory;
        p59 parameters = (p59) it;
        qi6.d(scope, "$this$factory");
        qi6.d(parameters, "<name for destructuring parameter 0>");

        m2a reflection = l2a.a;

        // Parameters are read by position 0 to 2; callers must pass them in this order and with
        // these types.
        Shareable emailSignInState = (Shareable) parameters.a(0, reflection.b(SignInWithEmailScreen.class));
        Navigator navigator = (Navigator) parameters.a(1, reflection.b(Navigator.class));
        TagMap scopeState = (TagMap) parameters.a(2, reflection.b(TagMap.class));

        // Services come from scope2, not from the scope given to invoke.
        wdb scope2 = f6b.a();

        Analytics analytics = (Analytics) scope2.a(null, reflection.b(Analytics.class), null);
        AuthManager authManager = (AuthManager) scope2.a(null, reflection.b(AuthManager.class), null);
        LobbyConfig configuration = (LobbyConfig) scope2.a(null, reflection.b(LobbyConfig.class), null);
        ValueSource networkState = (ValueSource) scope2.a(null, reflection.b(ValueSource.class), null);
        StoredPreferences userPreferences = (StoredPreferences) scope2.a(null, reflection.b(StoredPreferences.class), null);
        AppLogger logger = (AppLogger) scope2.a(null, reflection.b(AppLogger.class), null);

        // Argument order must match the view model constructor; navigator comes before the screen.
        return new SignInWithEmailViewModel(
            analytics,
            authManager,
            configuration,
            networkState,
                navigator,
               (SignInWithEmailScreen) emailSignInState,
            userPreferences,
            logger);
    }
}
