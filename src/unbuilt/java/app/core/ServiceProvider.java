/*
 * Exposes an Android Context plus storage, timer, settings and getScheduler services.
 */
package app.core;

import android.content.Context;

public interface ServiceProvider {
    Context getContext();

    StorageService getStorage();

    TimerService getTimer();

    Logger3 getScheduler();

    SettingsService getSettings();
}
