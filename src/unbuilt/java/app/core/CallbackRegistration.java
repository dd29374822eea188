/*
 * One-argument lambda that registers the stored component callbacks on the application context. It
 * returns a ComponentCallbacksDisposable built from the same context and callbacks. The argument
 * is cast to q73 and not otherwise read.
 */
package app.core;

import android.content.Context;

import app.core.j45;
import app.core.ji;
import app.core.q73;

public final class CallbackRegistration extends LambdaBase implements j45 {
    public final Context context;
    public final ji callbacks;

    public CallbackRegistration(Context context, ji callbacks) {
        super(1);
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object arg) {
        q73 scope = (q73) arg;
        // Registration goes on the application context, not on the stored context itself.
        this.context.getApplicationContext().registerComponentCallbacks(this.callbacks);
        return new ComponentCallbacksDisposable(this.context, this.callbacks);
    }
}
