/*
 * Button content that emits the text "Retry" through q7d.b, with every optional argument zero or
 * null, unless the flags let composer.w() stand in for it.
 */
package app.core;

import app.core.g17;
import app.core.h7b;
import app.core.p22;
import app.core.q7d;
import app.core.qi6;
import app.core.vqd;
import app.core.z45;

public final class RetryButtonLambda extends g17 implements z45 {
    public static final RetryButtonLambda INSTANCE = new RetryButtonLambda(3);

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        h7b h7bVar = (h7b) obj;
        p22 composer = (p22) obj2;
        int iIntValue = ((Number) obj3).intValue();
        qi6.d(h7bVar, "$this$Button");
        // Example: flags 16 pass the mask test because 16 & 81 = 16, so only composer.w() runs
        // while composer.t() is true; any flags lacking bit 16 emit the text.
        if ((iIntValue & 81) == 16 && composer.t()) {
            composer.w();
        } else {
            q7d.b("Retry", null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
        }
        return vqd.a;
    }

    public RetryButtonLambda(int i) {
        super(i);
    }
}
