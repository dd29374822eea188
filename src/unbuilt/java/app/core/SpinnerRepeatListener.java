/*
 * Animator listener that advances a spinner's color index by four on each animation repeat,
 * wrapping at the end of the style's color array.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SpinnerRepeatListener extends AnimatorListenerAdapter {
    public final SpinnerState spinner;

    public SpinnerRepeatListener(SpinnerState spinner) {
        super();
        this.spinner = spinner;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        SpinnerState spinner = this.spinner;
        // moves the index forward by four, wrapping around the array
        spinner.colorIndex = (spinner.colorIndex + 4) % spinner.style.colors.length;
    }
}
