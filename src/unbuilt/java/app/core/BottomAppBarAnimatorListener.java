/*
 * Reacts to the start of an animation on behalf of the BottomAppBar it holds; only
 * onAnimationStart is overridden, so other animator events reach the adapter's empty handlers.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        bottomAppBar.getClass();
        throw null;
    }
}
