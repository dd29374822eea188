/*
 * An item body that emits z6f.c with a modifier from h.n(d.a.b, 1), unless the flags let
 * composer.w() stand in for it.
 */
package app.core;

import app.core.g17;
import app.core.h57;
import app.core.p22;
import app.core.qi6;
import app.core.vqd;
import app.core.z45;
import app.core.z6f;

public final class PlaceholderItemLambda extends g17 implements z45 {
    public static final PlaceholderItemLambda INSTANCE = new PlaceholderItemLambda(3);

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        h57 h57Var = (h57) obj;
        p22 composer = (p22) obj2;
        int iIntValue = ((Number) obj3).intValue();
        qi6.d(h57Var, "$this$item");
        // Example: with flags 16, 16 & 81 = 16, so composer.w() runs instead of the body when
        // composer.t() is true; with flags 0 the result is 0 and the body is always emitted.
        if ((iIntValue & 81) == 16 && composer.t()) {
            composer.w();
        } else {
            z6f.c(androidx.compose.foundation.layout.h.n(androidx.compose.ui.d.a.b, 1), composer);
        }
        return vqd.a;
    }

    public PlaceholderItemLambda(int i) {
        super(i);
    }
}
