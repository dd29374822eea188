/*
 * Builds the debug settings screen state for a Compose presenter. The constructor resolves the
 * current user once from the auth manager. Each call to present, made during composition, wraps
 * the notification status and ten feature-flag sources in State objects. It also keeps two
 * remembered mutable states for password reset and email verification, plus a remembered coroutine
 * scope. It then packs their current values into a new DebugSettingsState. The attached
 * SettingsEventHandler receives this presenter, that scope and both mutable states to work with.
 */
package app.core;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionScreenFactory implements Presenter {
    public final ActivityTracker activityTracker;
    public final Analytics analytics;
    public final AuthManager authManager;
    public final ValueSource valueSource;
    public final EnvironmentConfig environmentConfig;
    public final FeatureFlags flags;
    public final NotificationManager settings;
    public final Navigator navigator;
    public final FeatureFlags appInfo;
    /**
     * Resolved once in the constructor and passed, with the remembered supplier, to
     * rememberFlowState on every composition.
     */
    public final User user;

    public ConnectionScreenFactory(ActivityTracker activityTracker, Analytics analytics, AuthManager authManager, FeatureFlags appInfo, ValueSource valueSource, EnvironmentConfig environmentConfig, FeatureFlags flags, NotificationManager featureManager, Navigator navigator) {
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
        // checkNotNull throws a NullPointerException when currentUser returns null, so
        // construction fails unless a user is available at that moment.
        Object value = UserFlowSupplier.currentUser(authManager);
        Intrinsics.checkNotNull(value);
        this.user = (User) value;
    }

    @Override
    public final DebugSettingsState present(Composer composer, int i2) {
        // Every group opened in present must be closed in the same nesting order. Remembered
        // values are matched to slots by position, so reordering or skipping a group would hand
        // one call another call's stored value.
        composer.startReplaceableGroup(-880637263);
        composer.startReplaceableGroup(362809872);
        // Traces the change bits of i2 & 14: 0 means unknown, so composer.changed(this) decides; 4
        // gives (i2 & 6) == 4 and counts as changed; 2 and 6 make both tests false, so nothing is
        // treated as changed.
        boolean changed = (((i2 & 14) ^ 6) > 4 && composer.changed(this)) || (i2 & 6) == 4;
        Object g2 = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The supplier is rebuilt when this presenter changed or on first composition, when the
        // slot still holds the empty marker; otherwise the previous instance is reused.
        if (changed || g2 == empty) {
            g2 = new UserFlowSupplier(this);
            composer.updateRememberedValue(g2);
        }
        UserFlowSupplier userSupplier = (UserFlowSupplier) g2;
        composer.endReplaceableGroup();
        Parcelable.Creator<User> creator = User.CREATOR;
        State rememberComposableFactory = FlowStates.rememberFlowState(this.user, userSupplier, composer, 8);
        // Reading these States with getValue below during composition means a new value from any
        // source schedules another present call.
        State rememberStateFor = FlowStates.rememberStateFor(this.settings.getStatus(), composer, 0);
        State rememberStateFor2 = FlowStates.rememberStateFor(this.flags.getShowAddPhoneNumber(), composer, 0);
        State rememberStateFor3 = FlowStates.rememberStateFor(this.flags.getShowAdvancedContacts(), composer, 0);
        State rememberStateFor4 = FlowStates.rememberStateFor(this.flags.getShowAdvancedCrashDummy(), composer, 0);
        State rememberStateFor5 = FlowStates.rememberStateFor(this.flags.getShowAdvancedDynamicConfig(), composer, 0);
        State rememberStateFor6 = FlowStates.rememberStateFor(this.flags.getShowAdvancedEnvironment(), composer, 0);
        State rememberStateFor7 = FlowStates.rememberStateFor(this.flags.getShowAdvancedFeatureFlags(), composer, 0);
        State rememberStateFor8 = FlowStates.rememberStateFor(this.flags.getShowAdvancedImageCache(), composer, 0);
        State rememberStateFor9 = FlowStates.rememberStateFor(this.flags.getShowAdvancedLogcat(), composer, 0);
        State rememberStateFor10 = FlowStates.rememberStateFor(this.flags.getShowAdvancedNotification(), composer, 0);
        State rememberStateFor11 = FlowStates.rememberStateFor(this.flags.getShowAdvancedStoredPrefs(), composer, 0);
        composer.startReplaceableGroup(362811118);
        Object g3 = composer.rememberedValue();
        SnapshotMutationPolicy policy = EqualityPolicy.INSTANCE;
        // There is no changed check here, so this state is created once, starting at
        // PasswordResetNotStarted, and survives every recomposition of this composition.
        if (g3 == empty) {
            g3 = SnapshotStates.mutableStateOf(DebugSettingsState.PasswordResetState.PasswordResetNotStarted.INSTANCE, policy);
            composer.updateRememberedValue(g3);
        }
        MutableState mutableValue = (MutableState) g3;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(362811235);
        Object nextSlot = composer.rememberedValue();
        // Email verification follows the same pattern, starting at VerifyEmailNotStarted; its
        // separate group gives it its own slot.
        if (nextSlot == empty) {
            nextSlot = SnapshotStates.mutableStateOf(DebugSettingsState.VerifyEmailState.VerifyEmailNotStarted.INSTANCE, policy);
            composer.updateRememberedValue(nextSlot);
        }
        MutableState mutableValue2 = (MutableState) nextSlot;
        composer.endReplaceableGroup();
        // Coroutine scope tied to this composition
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object g4 = composer.rememberedValue();
        // Created with EmptyCoroutineContext on first composition only, so each
        // SettingsEventHandler built later gets the same scope.
        if (g4 == empty) {
            g4 = Effects.rememberScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(g4);
        }
        composer.endReplaceableGroup();
        CoroutineScope coroutineScope = (CoroutineScope) g4;
        composer.endReplaceableGroup();
        // A fresh state object is built on every call from current values. The casts assume each
        // State holds the matching type, such as a Boolean for each flag, and a ClassCastException
        // is thrown here otherwise.
        DebugSettingsState debugSettingsState = new DebugSettingsState(this.appInfo, this.environmentConfig.displayName, (NotificationManager.Status) rememberStateFor.getValue(), (User) rememberComposableFactory.getValue(), (DebugSettingsState.PasswordResetState) mutableValue.getValue(), (DebugSettingsState.VerifyEmailState) mutableValue2.getValue(), (Boolean) rememberStateFor2.getValue(), (Boolean) rememberStateFor3.getValue(), (Boolean) rememberStateFor4.getValue(), (Boolean) rememberStateFor5.getValue(), (Boolean) rememberStateFor6.getValue(), (Boolean) rememberStateFor7.getValue(), (Boolean) rememberStateFor8.getValue(), (Boolean) rememberStateFor9.getValue(), (Boolean) rememberStateFor10.getValue(), (Boolean) rememberStateFor11.getValue(), new SettingsEventHandler(this, coroutineScope, mutableValue, mutableValue2));
        composer.endReplaceableGroup();
        return debugSettingsState;
    }
}
