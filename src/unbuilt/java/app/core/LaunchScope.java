/*
 * A coroutine job that turns its block into a continuation at construction and hands that
 * continuation to CancellableStarter in onStart.
 */
package app.core;

// Created inactive; the block only runs once the coroutine is started.
public final class LaunchScope extends CoroutineJob {
    public final Continuation3<Unit> pending;

    public LaunchScope(CoroutineContext coroutineContext, Function2<? super CoroutineContextHolder, ? super Continuation3<? super Unit>, ? extends Object> function2) {
        super(coroutineContext, true, false);
        this.pending = CoroutineFactory.createCoroutine(this, this, function2);
    }

    @Override
    public final void onStart() {
        CancellableStarter.startCancellable(this.pending, this);
    }
}
