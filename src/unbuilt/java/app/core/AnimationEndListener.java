/*
 * Passes an Animator's end on to its AnimationHost. After the base handler runs, the host first
 * finishes its animation and only then notifies its endListener.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationHost owner;

    public AnimationEndListener(AnimationHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AnimationHost owner = this.owner;
        owner.finishAnimation();
        owner.endListener.onAnimationFinished();
    }
}
