/*
 * Maps a set of activities to Boolean TRUE when at least one of them is a HereActivity, and to
 * FALSE otherwise. The shared INSTANCE is the form used elsewhere.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import fm.here.ui.HereActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class HereActivityPredicate extends LambdaBase implements Function1 {
    public static final HereActivityPredicate INSTANCE = new HereActivityPredicate(1);

    public HereActivityPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "it");
        Iterable iterable = (Iterable) set;
        // An empty collection returns FALSE at once without creating an iterator; an empty
        // Iterable that is not a Collection reaches the same result through the loop.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return Boolean.FALSE;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Stops at the first match. Every element is cast to Activity, so a set holding any
            // other type throws ClassCastException before a later HereActivity can be reached.
            if (((Activity) it.next()) instanceof HereActivity) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
