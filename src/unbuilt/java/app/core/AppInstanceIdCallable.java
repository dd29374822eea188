/*
 * Returns the app instance id for the request's app only when analytics storage consent is granted
 * twice: by the analytics host's stored settings for that app, and by a policy built from the
 * request's description. Otherwise it logs a warning and returns null.
 */
package app.core;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable<String> {
    public final ParcelableRecord request;
    public final AnalyticsHost analytics;

    public AppInstanceIdCallable(AnalyticsHost analyticsHost, ParcelableRecord request) {
        this.request = request;
        this.analytics = analyticsHost;
    }

    @Override // java.util.concurrent.Callable
    public final String call() throws Exception {
        String appId = this.request.key;
        Validation.checkNotEmpty(appId);
        if (this.analytics.consentSettings(appId).isGranted(ConsentSettings.ConsentType.ANALYTICS_STORAGE) && ConsentSettings.fromPolicy(100, this.request.description).isGranted(ConsentSettings.ConsentType.ANALYTICS_STORAGE)) {
            return this.analytics.fetchAppInstance(this.request).getAppInstanceId();
        }
        this.analytics.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
