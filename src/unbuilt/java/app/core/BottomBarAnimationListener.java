/*
 * Animator listener for a BottomAppBar. Once an animation ends without having been cancelled, it
 * hands the bar's pending value, if there is one, to bar.n after clearing the menu, then calls
 * bar.B with the stored view, position and animate flag.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.Menu;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public boolean cancelled;
    public final boolean animate;
    public final int position;
    public final ActionMenuView view;

    public BottomBarAnimationListener(BottomAppBar bar, ActionMenuView view, int position, boolean animate) {
        super();
        this.bar = bar;
        this.view = view;
        this.position = position;
        this.animate = animate;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android calls onAnimationEnd after a cancel too; this flag is never reset, so it makes
        // that end call do nothing.
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!cancelled) {

            BottomAppBar bar = this.bar;

            // A nonzero value is taken and the field zeroed before the menu is cleared, so it is
            // consumed only once; whether it was nonzero is passed to B as the last argument.
            int pendingOperation = bar.x0;

            boolean opMenuMode = pendingOperation != 0;

            if (pendingOperation != 0) {

                bar.x0 = 0;

                Menu currentContent = bar.getMenu();

                currentContent.clear();

                bar.n(pendingOperation);
            }

            bar.B(view, position, animate, opMenuMode);
        }
    }
}
