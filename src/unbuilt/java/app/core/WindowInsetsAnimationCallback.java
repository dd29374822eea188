/*
 * Keeps an InsetsHolder in step with window insets, both when insets are applied directly and
 * during inset animations, reading inset type 8 for the animation source and target. Two flags
 * sequence the work. onPrepare sets both flags, onStart clears pendingAnimation, and onEnd and a
 * pending run clear both. During an animation, onApplyInsets updates only the source while
 * onProgress pushes each frame through updateInsets. Outside an animation, onApplyInsets also
 * updates the target and the holder. The holder's consumes flag decides whether returned insets
 * are CONSUMED.
 */
package app.core;

import android.os.Build;
import android.view.View;

public final class WindowInsetsAnimationCallback extends InsetsAnimation.Callback implements Runnable, InsetsListener, View.OnAttachStateChangeListener {
    public boolean animationEnded;
    public final InsetsHolder insetsHost;
    public InsetsCompat lastInsets;
    public boolean pendingAnimation;

    public WindowInsetsAnimationCallback(InsetsHolder insetsHolder) {
        // Passes 0 to the superclass when the holder consumes insets and 1 otherwise.
        super(insetsHolder.consumes ? 0 : 1);
        this.insetsHost = insetsHolder;
    }

    @Override
    public final InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        // Stored so that onEnd or a posted run can apply the latest insets once the animation
        // phase is over.
        this.lastInsets = insets;
        InsetsHolder host = this.insetsHost;
        host.getClass();
        InsetsCompat.Impl impl = insets.impl;
        EdgeInsets requestedOrNone = InsetsConversions.toInsetsValues(impl.getInsets(8));
        host.animationSource.update(requestedOrNone);
        // Between onPrepare and onStart the final values are held back. On API 30 a posted run
        // applies them, but only if onStart has not cleared pendingAnimation by then.
        if (this.pendingAnimation) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.animationEnded) {
            EdgeInsets requested = InsetsConversions.toInsetsValues(impl.getInsets(8));
            host.animationTarget.update(requested);
            InsetsHolder.updateInsets(host, insets);
        }
        return host.consumes ? InsetsCompat.CONSUMED : insets;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        this.pendingAnimation = false;
        this.animationEnded = false;
        InsetsCompat lastInsets = this.lastInsets;
        // A zero-duration animation, or no stored insets, skips the replay; either way lastInsets
        // is cleared below.
        if (animation.impl.durationMillis() != 0 && lastInsets != null) {
            InsetsHolder host = this.insetsHost;
            host.getClass();
            InsetsCompat.Impl impl = lastInsets.impl;
            EdgeInsets requested = InsetsConversions.toInsetsValues(impl.getInsets(8));
            host.animationTarget.update(requested);
            // Source and target both get the final insets, so the animated pair ends on the same
            // value.
            EdgeInsets initiallyRequested = InsetsConversions.toInsetsValues(impl.getInsets(8));
            host.animationSource.update(initiallyRequested);
            InsetsHolder.updateInsets(host, lastInsets);
        }
        this.lastInsets = null;
    }

    @Override
    public final void onPrepare() {
        this.pendingAnimation = true;
        this.animationEnded = true;
    }

    @Override
    public final InsetsCompat onProgress(InsetsCompat insets) {
        InsetsHolder.updateInsets(this.insetsHost, insets);
        return this.insetsHost.consumes ? InsetsCompat.CONSUMED : insets;
    }

    @Override
    public final InsetsAnimation.Bounds onStart(InsetsAnimation.Bounds bounds) {
        this.pendingAnimation = false;
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Asks for a fresh inset pass on attach, so the holder receives insets as soon as the view
        // is in a window.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // Does nothing if onStart or onEnd has already cleared pendingAnimation.
        if (this.pendingAnimation) {
            this.pendingAnimation = false;
            this.animationEnded = false;
            InsetsCompat lastInsets = this.lastInsets;
            if (lastInsets != null) {
                InsetsHolder host = this.insetsHost;
                host.getClass();
                EdgeInsets requested = InsetsConversions.toInsetsValues(lastInsets.impl.getInsets(8));
                host.animationTarget.update(requested);
                InsetsHolder.updateInsets(host, lastInsets);
                this.lastInsets = null;
            }
        }
    }
}
