/*
 * Runnable that delivers one launch event through the helper's service proxy. It sends the event,
 * flushes measurement data, passes the event to sendToService with a null second argument, and
 * then runs cleanup.
 */
package app.core;

import android.os.RemoteException;

public final class AppLaunchSender implements Runnable {
    public final AppLaunchHelper helper;
    public final ParcelableRecord event;

    public AppLaunchSender(AppLaunchHelper appLaunchHelper, ParcelableRecord parcelableRecord) {
        this.event = parcelableRecord;
        this.helper = appLaunchHelper;
    }

    @Override
    public final void run() {
        ParcelableRecord parcelableRecord = this.event;
        AppLaunchHelper appLaunchHelper = this.helper;
        ServiceProxy serviceProxy = appLaunchHelper.service;
        // The proxy is read once when run starts; with none present, the event is logged as
        // discarded and nothing is sent.
        if (serviceProxy == null) {
            appLaunchHelper.getLogger().errorLogger.log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            Preconditions.checkNotNull(parcelableRecord);
            serviceProxy.sendEvent(parcelableRecord);
            appLaunchHelper.getAppMeasurement().flush();
            appLaunchHelper.sendToService(serviceProxy, null, parcelableRecord);
            appLaunchHelper.cleanup();
        } catch (RemoteException e) {
            // A RemoteException from any step stops the remaining ones, including cleanup, and is
            // logged rather than rethrown.
            appLaunchHelper.getLogger().errorLogger.logWithThrowable("Failed to send app launch to the service", e);
        }
    }
}
