/*
 * Runs a snapping fling by delegating to MotionKt.animateFlingDelta with the stored animation
 * spec, passing the listener and continuation through.
 */
package app.core;

public final class FloatAnimator implements d30<Float, AnimationValue> {
    public final eq<Float> animationSpec;

    public FloatAnimator(eq<Float> eqVar) {
        this.animationSpec = eqVar;
    }

    @Override
    public final Object a(jfb scrollScope, Float f, Float f2, SnapFlingAnimationListener snapFlingAnimationListener, v8c v8cVar) {
        gq c = a83.a(0.0f, f2.floatValue(), 28);
        // The distance takes its size from f and its sign from f2: f = -120 with f2 = 3 gives 120,
        // f2 = -3 gives -120, and f2 = 0 gives 0.
        Object animateFlingDelta = MotionKt.animateFlingDelta(scrollScope, ((float) Math.signum(f2.floatValue())) * Math.abs(f.floatValue()), f.floatValue(), c, this.animationSpec, snapFlingAnimationListener, v8cVar);
        // A suspension marker is returned as is so the caller suspends; any other result is cast
        // to AnimatedValue.
        return animateFlingDelta == hj2.COROUTINE_SUSPENDED ? animateFlingDelta : (AnimatedValue) animateFlingDelta;
    }
}
