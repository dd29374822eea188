/*
 * Moves a float value to a target, tweening with a spec chosen from two interactions or snapping
 * at once when neither yields one. The specs are shared constants: 120 ms with the standard
 * easing, and 150 ms and 120 ms with one cubic curve.
 */
package app.core;

public final class SelectionAnimator {
    public static final SpecStore<FloatValue> defaultTweenSpec = new SpecStore<>(120, Easings.standard, 2);
    public static final SpecStore<FloatValue> tweenSpec150 = new SpecStore<>(150, new CubicEasing(0.4f, 0.0f, 0.6f, 1.0f), 2);
    public static final SpecStore<FloatValue> tweenSpec120 = new SpecStore<>(120, new CubicEasing(0.4f, 0.0f, 0.6f, 1.0f), 2);

    public static final Object animateSelection(AnimatedValue<FloatValue, ?> animatable, float f, Interaction interaction, Interaction interaction2, Continuation<? super Unit> continuation) {
        SpecStore specStore = null;
        // A non-null interaction2 decides alone: Hover, DragResult.Started, Highlight or Focus
        // tween for 120 ms, and any other type snaps. Otherwise interaction picks: Highlight 120
        // ms; Hover, drag start or Focus 150 ms; both null snaps.
        if (interaction2 != null) {
            if (interaction2 instanceof Hover || interaction2 instanceof DragResult.Started || interaction2 instanceof Highlight || interaction2 instanceof Focus) {
                specStore = defaultTweenSpec;
            }
        } else if (interaction != null) {
            if (!(interaction instanceof Hover) && !(interaction instanceof DragResult.Started)) {
                if (interaction instanceof Highlight) {
                    specStore = tweenSpec120;
                } else if (interaction instanceof Focus) {
                    specStore = tweenSpec150;
                }
            } else {
                specStore = tweenSpec150;
            }
        }
        if (specStore != null) {
            Object animateResult = AnimatedValue.animateTo(animatable, new FloatValue(f), specStore, null, null, continuation, 12);
            // A suspension marker is passed back unchanged so the caller suspends; any completed
            // result becomes Unit.
            return animateResult == CoroutineSingletons.COROUTINE_SUSPENDED ? animateResult : Unit.INSTANCE;
        }
        Object snapResult = animatable.snapTo(new FloatValue(f), continuation);
        return snapResult == CoroutineSingletons.COROUTINE_SUSPENDED ? snapResult : Unit.INSTANCE;
    }
}
