/*
 * Animator listener that, on animation start, calls b on each item of the owner's f list, unless
 * that list is null or the owner's E flag is set.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class StartCallbackListener extends AnimatorListenerAdapter {
    public final oc3 owner;

    public StartCallbackListener(oc3 oc3Var) {
        this.owner = oc3Var;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ArrayList arrayList;
        super.onAnimationStart(animator);
        oc3 oc3Var = this.owner;
        // The list and flag are read when the animation starts, so items added to f before then
        // are still called.
        if ((arrayList = oc3Var.f) != null && !oc3Var.E) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((pn) it.next()).b();
            }
        }
    }
}
