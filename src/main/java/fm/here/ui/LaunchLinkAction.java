/*
 * Two-argument function object that forwards a Uri and a boolean to LinkNavigator.navigate with
 * the stored HereActivity. LinkHandlerContent passes it into HereActivityContent as its link
 * callback.
 */
package fm.here.ui;

import app.core.obd;
import app.core.qi6;
import app.core.u55;
import app.core.vqd;
import app.core.x45;
import app.core.LinkNavigator;

import android.net.Uri;

public final class LaunchLinkAction extends u55 implements x45 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Uri uri = (Uri) p0;
        // The second argument is cast and unboxed directly, so a null or non-Boolean value throws
        // before any navigation.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        qi6.d(uri, "p0");
        HereActivity activity = (HereActivity) this.b_4;
        // Navigation failures are caught and logged with the Uri in the message, and the call
        // still returns normally.
        try {
            LinkNavigator.navigate(activity, uri, booleanValue);
        } catch (Exception e) {
            obd.b logger = obd.a;
            logger.n("HereActivity");
            logger.b("Could not navigate to link: " + uri, e);
        }
        return vqd.a;
    }
    public LaunchLinkAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
