/*
 * Dispatcher whose handler is bound to the main looper and created on first use. Three task
 * objects are created alongside it, each holding a reference back to this instance.
 */
package app.core;

import android.os.Looper;

import com.google.android.gms.internal.measurement.zzcp;

public final class MainThreadDispatcher extends DeferredInitializer {
    public zzcp handler;
    public boolean enabled = true;
    public final UploadTask uploadTask = new UploadTask(this);
    public final SendTask sendTask = new SendTask(this);
    public final MainTask mainTask = new MainTask(this);

    @Override
    public final boolean performInitialize() {
        return false;
    }

    public MainThreadDispatcher(Continuation2 continuation2) {
        super(continuation2);
    }

    /**
     * checkInitialized runs before the handler check; the handler is built only on the first call
     * that finds it null.
     */
    public final void ensureHandler() {
        checkInitialized();
        if (this.handler == null) {
            this.handler = new zzcp(Looper.getMainLooper());
        }
    }
}
