package app.core;

import kotlin.jvm.internal.Intrinsics;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.Set;

/**
 * The two fields are read as EnvironmentConfig and Repository in configure(). Building the pair
 * with other types fails with ClassCastException when the method runs.
 */
public final class SentryConfigHelper implements Sentry.OptionsConfiguration<SentryAndroidOptions> {
    public final Object first;
    public final Object second;

    public SentryConfigHelper(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void configure(SentryAndroidOptions rawOptions) {
        EnvironmentConfig environmentConfig = (EnvironmentConfig) this.first;
        Repository repository = (Repository) this.second;
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) rawOptions;
        Set<Repository.Store> set = SentryBootstrap.installerStores;
        sentryAndroidOptions.setDsn(environmentConfig.sentryDsn);
        sentryAndroidOptions.setBeforeSend(new BeforeSendFilter());
        sentryAndroidOptions.setDist(repository.environment.name());
        sentryAndroidOptions.setEnvironment(environmentConfig.environmentId);
        AppVersion appVersion = repository.appVersion;
        // Release string takes the form android@<formatted version>+<unsigned build>.
        sentryAndroidOptions.setRelease("android@" + appVersion.format() + "+" + UShortValue.asString(appVersion.build));
        sentryAndroidOptions.setEnableActivityLifecycleBreadcrumbs(false);
    }
}
