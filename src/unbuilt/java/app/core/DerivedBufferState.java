/*
 * Wraps an rfb and forwards b, d and e to it unchanged. isBuffering and hasProgress are answered
 * from two holders that SharedUtils.g builds in the constructor over lambdas reading the same i6d
 * state. Each getter casts the held value to Boolean and unboxes it, so a null value would throw.
 */
package app.core;

public final class DerivedBufferState implements rfb {
    public final rfb delegate;
    public final LifecycleCallbacks bufferingState;
    public final LifecycleCallbacks progressState;
    @Override
    public final boolean b() {
        return this.delegate.b();
    }
    @Override
    public final Object d(ug8 priority, x45<? super jfb, ? super Continuation3<? super vqd>, ? extends Object> block, Continuation3<? super vqd> continuation) {
        return this.delegate.d(priority, block, continuation);
    }
    @Override
    public final float e(float f) {
        return this.delegate.e(f);
    }
    @Override
    public final boolean isBuffering() {
        return ((Boolean) bufferingState.getValue()).booleanValue();
    }
    @Override
    public final boolean hasProgress() {
        return ((Boolean) progressState.getValue()).booleanValue();
    }

    public DerivedBufferState(rfb buffering, i6d state) {
        this.delegate = buffering;
        bufferingState = SharedUtils.g(new DerivedBufferState$IsBuffering(state));
        progressState = SharedUtils.g(new DerivedBufferState$HasProgress(state));
    }
}
