/*
 * Drives an indeterminate progress animation for the ProgressDrawable held in the inherited
 * context field. An ObjectAnimator, created on the first onPause, animates animationFraction from
 * 0 to 1 over 333 ms and repeats forever. Each step goes through animationFractionProperty, which
 * does three things: it recomputes six segment fractions in the float array menuItemCache, it may
 * shift the int color array subMenuCache, and it invalidates the drawable. resetState, called from
 * onStart and onPause, refills the colors and re-arms the shift; clear cancels the animator.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.util.Property;

import java.util.Arrays;

public final class IndeterminateAnimatorState extends MenuWrapper {

    public static final Property animationFractionProperty = new Property(Float.class, "animationFraction") {
        @Override
        public final Object get(Object obj) {
            return Float.valueOf(((IndeterminateAnimatorState) obj).animationFraction);
        }

        @Override
        public final void set(Object obj, Object obj2) {
            IndeterminateAnimatorState indeterminateAnimatorState = (IndeterminateAnimatorState) obj;
            Float f = (Float) obj2;
            indeterminateAnimatorState.animationFraction = f.floatValue();
            // Maps the 0..1 fraction onto whole steps 0..333, then divides by 667. For example,
            // 0.5 gives 166 and 166/667 ≈ 0.249, and 1.0 gives about 0.499, so the fraction stays
            // below 0.5.
            int i = (int) ((indeterminateAnimatorState.animationFraction * 333.0f) + 0.0f);
            ((float[]) indeterminateAnimatorState.menuItemCache)[0] = 0.0f;
            float fraction = i / 667.0f;
            float[] fractions = (float[]) indeterminateAnimatorState.menuItemCache;
            // Index 0 is always 0 and index 5 always 1. Indices 1-2 share one interpolated value,
            // and indices 3-4 share a second value interpolated at the fraction plus a fixed
            // offset.
            float interpolation = indeterminateAnimatorState.pathCache.getInterpolation(fraction);
            fractions[1] = interpolation;
            fractions[2] = interpolation;
            float interpolation2 = indeterminateAnimatorState.pathCache.getInterpolation(fraction + 0.49925038f);
            fractions[3] = interpolation2;
            fractions[4] = interpolation2;
            fractions[5] = 1.0f;
            // The shift happens once per reset, and only once the second interpolated value is
            // below 1. The colors move down one slot, and slot 0 takes
            // spec.indicatorColors[currentSegment] passed with the drawable's alpha to Dp.b.
            // Clearing needsReset blocks further shifts until resetState runs.
            if (indeterminateAnimatorState.needsReset) {
                if (fractions[3] < 1.0f) {
                    int[] colors = (int[]) indeterminateAnimatorState.subMenuCache;
                    colors[2] = colors[1];
                    colors[1] = colors[0];
                    int color = indeterminateAnimatorState.spec.indicatorColors[indeterminateAnimatorState.currentSegment];
                    int alpha = ((ProgressDrawable) indeterminateAnimatorState.context).alpha;
                    colors[0] = Dp.b(color, alpha);
                    indeterminateAnimatorState.needsReset = false;
                }
            }
            ((ProgressDrawable) indeterminateAnimatorState.context).invalidateSelf();
        }
    };
    public ObjectAnimator animator;
    public float animationFraction;
    /**
     * Index into spec.indicatorColors used when the colors shift. resetState puts it back to 1
     * while filling every slot from index 0.
     */
    public int currentSegment = 1;
    public final EaseInterpolator pathCache;
    public boolean needsReset;
    public final IndicatorSpec spec;

    public IndeterminateAnimatorState(IndicatorSpec spec) {
        super(3);
        this.spec = spec;
        this.pathCache = new EaseInterpolator();
    }

    @Override
    public final void clear() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void onStart() {
        resetState();
    }

    @Override
    public final void setStyle(AnimatedDrawable.AnimationCallback callback) {
    }

    @Override
    public final void onStop() {
    }

    /**
     * The animator is created only when none exists yet and is reused afterwards. A null
     * interpolator gives linear progress, and the repeat listener is attached once, together with
     * the animator.
     */
    @Override
    public final void onPause() {
        if (this.animator == null) {
            Property property = animationFractionProperty;
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, property, 0.0f, 1.0f);
            ofFloat.setDuration(333L);
            ofFloat.setInterpolator(null);
            ofFloat.setRepeatCount(-1);
            ofFloat.addListener(new AnimationRepeatListener(this));
            this.animator = ofFloat;
        }
        resetState();
        // State is reset before start, so the first animated frame begins from the initial colors.
        this.animator.start();
    }

    @Override
    public final void onResume() {
    }

    public final void resetState() {
        this.needsReset = true;
        this.currentSegment = 1;
        // Every color slot starts as the first indicator color passed with the drawable's current
        // alpha to Dp.b.
        Arrays.fill((int[]) this.subMenuCache, Dp.b(this.spec.indicatorColors[0], ((ProgressDrawable) this.context).alpha));
    }
}
