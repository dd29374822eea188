/*
 * Sets up crash reporting when the app was installed from a known store. The constructor first
 * builds the set of excluded class names and a CrashReportingTree that holds this object. Only
 * when the feature flags name one of the three listed stores does it configure and start Sentry
 * and then plant the tree in Timber. Other installs get neither.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;

import fm.here.app.HereApp;

import io.sentry.android.core.AndroidLogger;
import io.sentry.android.core.SentryAndroid;

import kotlin.collections.SetsKt;

import timber.log.Timber;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Set;

public final class SentryBootstrap {
    public final Set<String> excludedClassNames;
    /**
     * Store check for setup: the Amazon store, Google Play, and Play internal app sharing.
     */
    public static final Set<Repository.Store> installerStores = SetsKt.setOf(new Repository.Store[]{Repository.Store.AMAZON_APP_STORE, Repository.Store.GOOGLE_PLAY_STORE, Repository.Store.GOOGLE_PLAY_STORE_INTERNAL_APP_SHARING});

    public SentryBootstrap(Repository featureFlags, HereApp hereApp, EnvironmentConfig environmentConfig, List<String> list) {
        // Timber.Forest's class name is always in the set, whether or not the caller's list
        // contains it.
        this.excludedClassNames = CollectionUtils.toSet(CollectionUtils.withElement(Timber.Forest.class.getName(), list));
        CrashReportingTree crashReportingTree = new CrashReportingTree(this);
        if (installerStores.contains(featureFlags.store)) {
            SentryConfigHelper sentryConfigHelper = new SentryConfigHelper(environmentConfig, featureFlags);
            AndroidLogger logger = new AndroidLogger();
            // Init, and the first session start when the process is in the foreground, run in the
            // SDK's synchronized init.
            SentryAndroid.init(hereApp, logger, sentryConfigHelper);
            // The tree is planted only after init returns, so it never runs before Sentry is
            // configured.
            Timber.Forest.plant(crashReportingTree);
        }
    }
}
