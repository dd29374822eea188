package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Logs each connect and disconnect callback, then posts the work to the owner's handler. The work
 * runs on that handler's thread, not inside the callback.
 */
public final class ServiceConnectionBridge implements ServiceConnection {
    public final IntegrityServiceConnection owner;

    public ServiceConnectionBridge(IntegrityServiceConnection integrityServiceConnection) {
        this.owner = integrityServiceConnection;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.owner.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The task captures the binder. Posting keeps the tasks in the same order as the
        // callbacks.
        this.owner.getHandler().post(new ServiceConnectedTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.owner.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        this.owner.getHandler().post(new ServiceDisconnectedTask(this));
    }
}
