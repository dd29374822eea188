/*
 * Binder callback used with the app update service. Both y and u hand the stored completion source
 * to service.a.c, then log their callback name through the listener with no arguments, and neither
 * reads its Bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public class AppUpdateCallback extends y9f {
    public final pjf service;
    public final lgf listener;
    public final TaskCompletionSource completionSource;

    public AppUpdateCallback(pjf service, lgf listener, TaskCompletionSource completionSource) {
        this.service = service;
        // The descriptor string must match the remote interface name, or incoming transactions are
        // not routed to this object.
        this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.listener = listener;
        this.completionSource = completionSource;
    }

    @Override
    public void y(Bundle state) throws RemoteException {
        service.a.c(completionSource);
        Object[] args = new Object[0];
        listener.c("onCompleteUpdate", args);
    }

    @Override
    public void u(Bundle state) throws RemoteException {
        service.a.c(this.completionSource);
        Object[] args = new Object[0];
        listener.c("onRequestInfo", args);
    }
}
