package app.core;

import android.os.Parcelable;

public final class ConnectionScreenFactory implements Presenter {
    public final ActivityTracker activityTracker;
    public final Analytics analytics;
    public final AuthManager authManager;
    public final ValueSource valueSource;
    public final EnvironmentConfig environmentConfig;
    public final FeatureFlags flags;
    public final FeatureManager settings;
    public final Navigator navigator;
    public final EventSink eventSink;
    public final AppInfo appInfo;
    public final User user;

    public ConnectionScreenFactory(ActivityTracker activityTracker, Analytics analytics, AuthManager authManager, AppInfo appInfo, ValueSource valueSource, EnvironmentConfig environmentConfig, FeatureFlags flags, FeatureManager featureManager, Navigator navigator, EventSink eventSink) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.activityTracker = activityTracker;
        this.analytics = analytics;
        this.authManager = authManager;
        this.appInfo = appInfo;
        this.valueSource = valueSource;
        this.environmentConfig = environmentConfig;
        this.flags = flags;
        this.settings = featureManager;
        this.navigator = navigator;
        this.eventSink = eventSink;
        // A signed-in user is required here; a null userState value makes checkNotNull throw at
        // construction.
        Object value = authManager.userState.getValue();
        Intrinsics.checkNotNull(value);
        this.user = (User) value;
    }

    @Override
    public final CircuitUiState present(Composer composer, int i2) {
        composer.startReplaceableGroup(-880637263);
        composer.startReplaceableGroup(362809872);
        // Rebuild the user supplier when the caller reports this factory changed, or when its bits
        // are unknown and the composer sees a change.
        boolean changed = (((i2 & 14) ^ 6) > 4 && composer.changed(this)) || (i2 & 6) == 4;
        Object g2 = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || g2 == empty) {
            g2 = new UserFlowSupplier(this);
            composer.updateRememberedValue(g2);
        }
        ResultSupplier userSupplier = (ResultSupplier) g2;
        composer.endReplaceableGroup();
        Parcelable.Creator<User> creator = User.CREATOR;
        // Starts from the user captured at construction and follows later values from
        // userSupplier.
        ValueHolder rememberComposableFactory = Preconditions.rememberComposableFactory(this.user, userSupplier, composer, 8);
        // Each setting and flag becomes observed state, so a change recomposes this screen.
        ValueHolder rememberStateFor = SharedUtils.rememberStateFor(this.settings.state, composer);
        ValueHolder rememberStateFor2 = SharedUtils.rememberStateFor(this.flags.showDebugInfo(), composer);
        ValueHolder rememberStateFor3 = SharedUtils.rememberStateFor(this.flags.forceOnboarding(), composer);
        ValueHolder rememberStateFor4 = SharedUtils.rememberStateFor(this.flags.mockPurchases(), composer);
        ValueHolder rememberStateFor5 = SharedUtils.rememberStateFor(this.flags.skipPaywall(), composer);
        ValueHolder rememberStateFor6 = SharedUtils.rememberStateFor(this.flags.verboseLogging(), composer);
        ValueHolder rememberStateFor7 = SharedUtils.rememberStateFor(this.flags.disableAnalytics(), composer);
        ValueHolder rememberStateFor8 = SharedUtils.rememberStateFor(this.flags.showLayoutBounds(), composer);
        ValueHolder rememberStateFor9 = SharedUtils.rememberStateFor(this.flags.useStagingApi(), composer);
        ValueHolder rememberStateFor10 = SharedUtils.rememberStateFor(this.flags.forceUpdatePrompt(), composer);
        ValueHolder rememberStateFor11 = SharedUtils.rememberStateFor(this.flags.enableExperiments(), composer);
        composer.startReplaceableGroup(362811118);
        Object g3 = composer.rememberedValue();
        StateEqualityPolicy policy = StateEqualityPolicy.INSTANCE;
        // Created once per composition with no key, so the password-reset progress survives
        // recomposition but not leaving the screen.
        if (g3 == empty) {
            g3 = SharedUtils.createStateHolder(DebugSettingsState.PasswordResetState.PasswordResetNotStarted.INSTANCE, policy);
            composer.updateRememberedValue(g3);
        }
        MutableValue mutableValue = (MutableValue) g3;
        Object nextSlot = ServiceLoaderHelper.readSlot(composer, 362811235);
        if (nextSlot == empty) {
            // Verify-email progress is kept the same way, in its own slot.
            nextSlot = SharedUtils.createStateHolder(DebugSettingsState.VerifyEmailState.VerifyEmailNotStarted.INSTANCE, policy);
            composer.updateRememberedValue(nextSlot);
        }
        MutableValue mutableValue2 = (MutableValue) nextSlot;
        composer.endReplaceableGroup();
        // Coroutine scope tied to this composition
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object g4 = composer.rememberedValue();
        if (g4 == empty) {
            // The retained instance supplies a coroutine scope that lives with this composition,
            // used for the handler's async work.
            g4 = RetainedInstancesKt.rememberRetainedInstance(CompositionContexts.forComposer(composer), composer);
        }
        composer.endReplaceableGroup();
        CoroutineScope coroutineScope = ((androidx.compose.runtime.a) g4).a;
        composer.endReplaceableGroup();
        // A fresh state object on each composition; the handler gets the scope and both mutable
        // states so it can move them forward.
        DebugSettingsState debugSettingsState = new DebugSettingsState(this.appInfo, this.environmentConfig.displayName, (FeatureManager.State) rememberStateFor.getValue(), (User) rememberComposableFactory.getValue(), (DebugSettingsState.PasswordResetState) mutableValue.getValue(), (DebugSettingsState.VerifyEmailState) mutableValue2.getValue(), (Boolean) rememberStateFor2.getValue(), (Boolean) rememberStateFor3.getValue(), (Boolean) rememberStateFor4.getValue(), (Boolean) rememberStateFor5.getValue(), (Boolean) rememberStateFor6.getValue(), (Boolean) rememberStateFor7.getValue(), (Boolean) rememberStateFor8.getValue(), (Boolean) rememberStateFor9.getValue(), (Boolean) rememberStateFor10.getValue(), (Boolean) rememberStateFor11.getValue(), new SettingsEventHandler(this, coroutineScope, mutableValue, mutableValue2));
        composer.endReplaceableGroup();
        return debugSettingsState;
    }
}
