/*
 * Forwards to ObjectAnimator.setAutoCancel, so an animator set to true cancels other running
 * animators on the same target and properties when it starts.
 */
package app.core;

import android.animation.ObjectAnimator;

public final class ObjectAnimatorCompat {
    public static void setAutoCancel(ObjectAnimator animator, boolean autoCancel) {
        animator.setAutoCancel(autoCancel);
    }
}
