/*
 * Runs on each animation frame: the animated value is bounded against target, the difference from
 * what has already been scrolled goes to scrollHandler, and the amount actually used is reported
 * to onScroll. Example: consumed 40 and bounded value 50 give delta 10; if scrollBy uses 6, the
 * shortfall of 4 exceeds 0.5, so the animation is cancelled and consumed becomes 46.
 */
package app.core;

public final class FloatAnimationStep extends LambdaBase implements UnaryFunction {
    public final float target;
    public final FloatHolder consumed;
    public final ScrollHandler scrollHandler;
    public final UnaryFunction<Float, VoidResult> onScroll;

    public FloatAnimationStep(float target, FloatHolder consumed, ScrollHandler scrollHandler, UnaryFunction<? super Float, VoidResult> onScroll) {
        super(1);
        this.target = target;
        this.consumed = consumed;
        this.scrollHandler = scrollHandler;
        this.onScroll = (UnaryFunction<Float, VoidResult>) onScroll;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationProgress progress = (AnimationProgress) obj;
        float bounded = AnimationTargets.bound(((Number) progress.valueState.getValue()).floatValue(), this.target);
        FloatHolder holder = this.consumed;
        float delta = bounded - holder.value;
        float used = this.scrollHandler.scrollBy(delta);
        this.onScroll.invoke(used);
        // Stop when the scroll was not fully consumed or the animated value had to be bounded.
        if (Math.abs(delta - used) > 0.5f || bounded != ((Number) progress.valueState.getValue()).floatValue()) {
            progress.cancel();
        }
        // Accumulated after the stop test so the next frame's delta is measured from what was
        // actually scrolled, not from the animated value.
        holder.value += used;
        return VoidResult.INSTANCE;
    }
}
