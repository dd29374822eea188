/*
 * Stores the locals of animateDecay across suspension: the offset, the animation state, a float
 * accumulator, the last result and the resume label. invokeSuspend records the result, updates the
 * label and calls animateDecay again with null and zero placeholders and this frame as the
 * continuation.
 */
package app.core;

@FrameMetadata(c = "androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt", f = "SnapFlingBehavior.kt", l = 364, m = "animateDecay")
public final class SnapFlingAnimateDecayContinuation extends CoroutineFrame {
    public float offset;
    public AnimationStateHolder animationState;
    public MutableFloat accumulator;
    public Object result;
    public int label;

    public SnapFlingAnimateDecayContinuation(CoroutineCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks the frame as resumed
        this.label |= 0x80000000;
        return SnapFlingDecay.animateDecay(null, 0.0f, null, null, null, this);
    }

    public SnapFlingAnimateDecayContinuation() {
        super(null);
        throw null;
    }
}
