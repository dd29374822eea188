/*
 * Wraps a launch of an activity class as a one-argument function object that LinkHandlerContent
 * hands to HereActivityContent; invoking it starts the given class from the HereActivity held in
 * b_4.
 */
package fm.here.ui;

import app.core.j45;
import app.core.qi6;
import app.core.u55;
import app.core.vqd;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class AdjacentLaunchAction extends u55 implements j45 {
    @Override
    public final Object invoke(Object p0) {
        Class activityClass = (Class) p0;
        qi6.d(activityClass, "p0");
        Context context = (HereActivity) this.b_4;
        // Below API 24 nothing is launched and the call throws IllegalStateException, which
        // reaches the caller.
        if (Build.VERSION.SDK_INT < 24) {
            throw new IllegalStateException("Not supported.");
        }
        // New task, launched adjacent to the current one.
        context.startActivity(new Intent(context, activityClass).addFlags(268439552));
        return vqd.a;
    }
    public AdjacentLaunchAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
