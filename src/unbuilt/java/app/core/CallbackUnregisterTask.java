/*
 * When run, removes the stored lifecycle callbacks from the stored Application. Both are fixed at
 * construction, so the task can be queued and run later.
 */
package app.core;

import android.app.Application;

import app.core.n8;

public final class CallbackUnregisterTask implements Runnable {
    public final Application application;
    public final n8.a callbacks;

    public CallbackUnregisterTask(Application application, n8.a callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
