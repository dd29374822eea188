/*
 * A Binder stub that keeps a split-install manager and a TaskCompletionSource, registered under
 * the split-install callback interface.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SplitInstallCallbackStub extends BinderStub {
    public final SplitInstallManager manager;
    public final TaskCompletionSource callback;

    public SplitInstallCallbackStub(final SplitInstallManager manager, final TaskCompletionSource callback) {
        super();
        this.manager = manager;
        // attachInterface ties this object to the callback descriptor, so a lookup for that
        // descriptor in the same process returns this object.
        this.attachInterface(this, "com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
        this.callback = callback;
    }
}
