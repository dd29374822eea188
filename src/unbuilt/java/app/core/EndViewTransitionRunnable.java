/*
 * Runnable that, when run, calls endViewTransition for the stored view on a holder reached through
 * the transition object and then calls a() on the animation info.
 */
package app.core;

import android.view.View;

public final class EndViewTransitionRunnable implements Runnable {
    public final androidx.fragment.app.a transition;
    public final View view;
    public final androidx.fragment.app.a.a_2 animationInfo;

    public EndViewTransitionRunnable(androidx.fragment.app.a transition, View view, androidx.fragment.app.a.a_2 animationInfo) {
        this.transition = transition;
        this.view = view;
        this.animationInfo = animationInfo;
    }

    @Override
    public final void run() {
        // Both captured values are null-checked first; endViewTransition runs before a(), so the
        // view's transition has ended by the time a() is called.
        androidx.fragment.app.g this$0 = this.transition;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        androidx.fragment.app.a.b info = this.animationInfo;
        Intrinsics.checkNotNullParameter(info, "$animationInfo");
        this$0.a_4.endViewTransition(this.view);
        info.a();
    }
}
