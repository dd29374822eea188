package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import io.sentry.android.core.SentryAndroidOptions;

import java.util.Set;

import app.core.dmb;
import app.core.epd;
import app.core.nv9;
import app.core.sg6;
import app.core.tkb;
import app.core.y45;
import app.core.ze8;

/**
 * The two fields are read as different types per interface: EnvironmentConfig and Repository in
 * a(), nv9 and Set in apply(). Building the pair with other types fails with ClassCastException
 * when the method runs.
 */
public final class SentryConfigHelper implements CallbackToFutureAdapter.b, y45, tkb.a {
    public final Object first;
    public final Object second;

    public SentryConfigHelper(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void a(dmb rawOptions) {
        EnvironmentConfig environmentConfig = (EnvironmentConfig) this.first;
        Repository repository = (Repository) this.second;
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) rawOptions;
        Set<Repository.Store> set = SentryBootstrap.installerStores;
        sentryAndroidOptions.setDsn(environmentConfig.sentryDsn);
        sentryAndroidOptions.setBeforeSend(new BeforeSendFilter());
        sentryAndroidOptions.setDist(repository.environment.name());
        sentryAndroidOptions.setEnvironment(environmentConfig.environmentId);
        AppVersion appVersion = repository.appVersion;
        // Release string takes the form android@<formatted version>+<epd.a of build>.
        sentryAndroidOptions.setRelease("android@" + appVersion.format() + "+" + epd.a(appVersion.build));
        sentryAndroidOptions.setEnableActivityLifecycleBreadcrumbs(false);
    }

    @Override
    public final Object apply(Object obj) {
        ze8 entry = (ze8) obj;
        // An entry is kept when h() accepts it or its a_4 is in the set.
        return Boolean.valueOf(((nv9) this.first).h(entry) || ((Set) this.second).contains(entry.a_4));
    }

    @Override
    public final Object c(CallbackToFutureAdapter.a completer) {
        ((sg6) this.first).getClass();
        throw null;
    }
}
