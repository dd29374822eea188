/*
 * Registered as a pre-draw listener on observer. Each frame it asks SizeResolver.resolveSize for
 * the target's size, and a null result leaves the listener in place so the next pre-draw tries
 * again. On the first non-null size it unregisters itself and hands the size to the continuation.
 * The resumed flag stops a second hand-off if the callback fires again.
 */
package app.core;

import android.view.ViewTreeObserver;

/** Waits for the target's size on pre-draw, then resumes the continuation once. */
public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    public final SizeTarget<Object> target;
    public final ViewTreeObserver observer;
    public final ResumableContinuation<ViewSize> continuation;
    public boolean resumed;

    public PreDrawContinuation(SizeTarget target, ViewTreeObserver observer, ResumableContinuationImpl continuation) {
        this.target = target;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        SizeTarget<Object> sizeTarget = this.target;
        ViewSize size = SizeResolver.resolveSize(sizeTarget);
        if (size != null) {
            ViewTreeObserver treeObserver = this.observer;
            // Calling removeOnPreDrawListener on a ViewTreeObserver that is no longer alive throws
            // IllegalStateException, so removal falls back to the view's current observer.
            if (treeObserver.isAlive()) {
                treeObserver.removeOnPreDrawListener(this);
            } else {
                sizeTarget.getView().getViewTreeObserver().removeOnPreDrawListener(this);
            }
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }
        // Returning true lets the current draw go ahead whether or not a size was found.
        return true;
    }
}
