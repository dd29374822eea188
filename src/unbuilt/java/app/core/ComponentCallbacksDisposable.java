/*
 * Disposable handle whose dispose unregisters the held component callbacks from the context's
 * application context.
 */
package app.core;

import android.content.Context;

public final class ComponentCallbacksDisposable implements Disposable {
    public final Context context;
    public final ComponentCallbacksListener callbacks;

    public ComponentCallbacksDisposable(Context context2, ComponentCallbacksListener componentCallbacks) {
        this.context = context2;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final void dispose() {
        this.context.getApplicationContext().unregisterComponentCallbacks(this.callbacks);
    }
}
