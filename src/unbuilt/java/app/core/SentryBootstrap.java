package app.core;

import android.app.ActivityManager;

import fm.here.app.HereApp;

import io.sentry.android.core.AndroidLogger;
import io.sentry.android.core.SentryAndroid;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Set;

/**
 * Crash reporting is set up only for builds from one of the listed stores; other builds get no
 * reporting tree planted.
 */
public final class SentryBootstrap {
    public final Set<String> excludedClassNames;
    public static final Set<Repository.Store> installerStores = FileStreamCodec.setOf(new Repository.Store[]{Repository.Store.AMAZON_APP_STORE, Repository.Store.GOOGLE_PLAY_STORE, Repository.Store.GOOGLE_PLAY_STORE_INTERNAL_APP_SHARING});

    public SentryBootstrap(Repository featureFlags, HereApp hereApp, EnvironmentConfig environmentConfig, List<String> list) {
        // The Logger2.Tag class name is always added to the caller's list, so the set holds it
        // even when the list is empty.
        this.excludedClassNames = CollectionUtils.toSet(CollectionUtils.withElement(Logger2.Tag.class.getName(), list));
        CrashReportingTree crashReportingTree = new CrashReportingTree(this);
        if (installerStores.contains(featureFlags.store)) {
            SentryConfigHelper sentryConfigHelper = new SentryConfigHelper(environmentConfig, featureFlags);
            // Reads a static of SentryAndroid before locking on its class; the value is not used.
            int initState = SentryAndroid.b;
            AndroidLogger logger = new AndroidLogger();
            // Init and the first session start run while holding the SDK class lock, so they
            // cannot interleave with other code locking on that class.
            synchronized (SentryAndroid.class) {
                try {
                    CrashSdk.init(new OptionsFactory<>(), new OptionsInitializer(logger, hereApp, sentryConfigHelper));
                    CrashHub hub = CrashSdk.currentHub();
                    if (hub.options().isEnableAutoSessionTracking()) {
                        // A session is only started right away when the process is in the foreground.
                        boolean inForeground;
                        try {
                            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                            ActivityManager.getMyMemoryState(info);
                            inForeground = info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                        } catch (Throwable t) {
                            // If the memory state query throws, the process counts as background
                            // and no session is started.
                            inForeground = false;
                        }
                        if (inForeground) {
                            BreadcrumbEntry breadcrumb = new BreadcrumbEntry();
                            breadcrumb.type = "session";
                            breadcrumb.putData("session.start", "state");
                            breadcrumb.category = "app.lifecycle";
                            breadcrumb.level = SeverityLevel.INFO;
                            hub.addBreadcrumb(breadcrumb);
                            hub.startSession();
                        }
                    }
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
                    // Reflection failures while building options are logged as fatal and rethrown,
                    // so app start stops instead of running without crash reports.
                    logger.log(SeverityLevel.FATAL, "Fatal error during SentryAndroid.init(...)", e);
                    throw new RuntimeException("Failed to initialize Sentry's SDK", e);
                }
            }
            // Reached only when init did not throw, so the tree is never planted over a failed
            // setup.
            Logger2.instance.plant(crashReportingTree);
        }
    }
}
