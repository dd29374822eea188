package app.core;

import fm.here.ui.features.settings.SettingsScreen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsViewModelFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope p0 = (Scope) obj;
        ParametersHolder parametersHolderParametersOf = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(p0, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolderParametersOf, "<name for destructuring parameter 0>");
        ClassFactory factory = Reflections.factory;
        // Parameters are read by position: screen at 0, navigator at 1, extra at 2. Callers must
        // pass them in that order.
        SettingsScreen settingsScreen = (SettingsScreen) parametersHolderParametersOf.get(0, factory.kotlinClass(SettingsScreen.class));
        Navigator navigator = (Navigator) parametersHolderParametersOf.get(1, factory.kotlinClass(Navigator.class));
        ExtraParameter extraParameter = (ExtraParameter) parametersHolderParametersOf.get(2, factory.kotlinClass(ExtraParameter.class));
        // Dependencies come from the root scope, not from the factory's own scope.
        Scope rootScope = ScopeProvider.rootScope();
        // Only the navigator comes from the call's parameters; every other constructor argument is
        // resolved by type from the root scope.
        return new SettingsViewModel(
                (ActivityTracker) rootScope.get(null, factory.kotlinClass(ActivityTracker.class), null),
                (Analytics) rootScope.get(null, factory.kotlinClass(Analytics.class), null),
                (EnvironmentConfig) rootScope.get(null, factory.kotlinClass(EnvironmentConfig.class), null),
                (FeatureFlags) rootScope.get(null, factory.kotlinClass(FeatureFlags.class), null),
                (AuthRepository) rootScope.get(null, factory.kotlinClass(AuthRepository.class), null),
                (RestClient) rootScope.get(null, factory.kotlinClass(RestClient.class), null),
                (UserProfileCache) rootScope.get(null, factory.kotlinClass(UserProfileCache.class), null),
                (ConversationHelper) rootScope.get(null, factory.kotlinClass(ConversationHelper.class), null),
                navigator,
                (PushRegistry) rootScope.get(null, factory.kotlinClass(PushRegistry.class), null)
        );
    }

    public SettingsViewModelFactory(int arity) {
        super(arity);
    }
}
