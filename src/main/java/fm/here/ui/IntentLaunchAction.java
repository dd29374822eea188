/*
 * One-argument function object that starts a given Intent from the stored HereActivity.
 * LinkHandlerContent passes it into HereActivityContent, and a failed launch is logged instead of
 * thrown.
 */
package fm.here.ui;

import app.core.j45;
import app.core.obd;
import app.core.qi6;
import app.core.u55;
import app.core.vqd;

import android.content.Context;
import android.content.Intent;

public final class IntentLaunchAction extends u55 implements j45 {
    @Override
    public final Object invoke(Object p0) {
        Intent intent = (Intent) p0;
        qi6.d(intent, "p0");
        Context context = (HereActivity) this.b_4;
        // Any exception from startActivity is caught and passed with a message to the logger from
        // obd.a, so the caller always gets vqd.a back.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            obd.b logger = obd.a;
            logger.n("HereActivity");
            logger.b("Could not launch intent", e);
        }
        return vqd.a;
    }
    public IntentLaunchAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
