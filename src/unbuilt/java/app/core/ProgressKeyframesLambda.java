/*
 * Builds keyframes for a progress animation from the captured AnimatedArc. The value starts at 1,
 * rises to 3, returns to 1, then moves to the arc's scaleBase.
 */
package app.core;

public final class ProgressKeyframesLambda extends Lambda implements Function1 {
    public final AnimatedArc $this_progressAnimationSpec;

    public ProgressKeyframesLambda(AnimatedArc animatedArc) {
        super(1);
        this.$this_progressAnimationSpec = animatedArc;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyframeAnimation.KeyframesBuilder keyframesBuilder = (KeyframeAnimation.KeyframesBuilder) obj;
        Intrinsics.checkNotNullParameter(keyframesBuilder, "$this$keyframes");
        // The duration must be set first, because each later keyframe position is computed from it
        // at 25, 50 and 80 percent.
        keyframesBuilder.durationMillis = this.$this_progressAnimationSpec.distance;
        keyframesBuilder.at(0, Float.valueOf(1.0f));
        keyframesBuilder.at(Durations.percentOf(25, keyframesBuilder.durationMillis), Float.valueOf(3.0f));
        keyframesBuilder.at(Durations.percentOf(50, keyframesBuilder.durationMillis), Float.valueOf(1.0f));
        keyframesBuilder.at(Durations.percentOf(80, keyframesBuilder.durationMillis), Float.valueOf(this.$this_progressAnimationSpec.scaleBase));
        return Unit.INSTANCE;
    }
}
