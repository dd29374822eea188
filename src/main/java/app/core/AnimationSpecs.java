// Stands for androidx.compose.animation.core.AnimationSpecKt (spring, tween; their $default forms are synthetic).
package app.core;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

public final class AnimationSpecs {
    private AnimationSpecs() {}

    /** spring(dampingRatio, stiffness, visibilityThreshold)$default: mask bits 1, 2, 4 keep DampingRatioNoBouncy, StiffnessMedium, null. */
    public static <T> SpringSpec<T> spring(float dampingRatio, float stiffness, T visibilityThreshold, int mask) {
        return AnimationSpecKt.spring((mask & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio,
                (mask & 2) != 0 ? Spring.StiffnessMedium : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween(durationMillis, delayMillis, easing)$default: mask bits 1, 2, 4 keep 300 ms, 0, FastOutSlowInEasing. */
    public static <T> TweenSpec<T> tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? AnimationConstants.DefaultDurationMillis : durationMillis,
                (mask & 2) != 0 ? 0 : delayMillis, (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    public static <T> SpringSpec<T> c(float dampingRatio, float stiffness, T visibilityThreshold, int mask) {
        return spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }

    public static <T> TweenSpec<T> animationSpec(int durationMillis, int delayMillis, Easing easing, int mask) {
        return tween(durationMillis, delayMillis, easing, mask);
    }

    public static <T> TweenSpec<T> tweenDefault(int durationMillis, int delayMillis, Easing easing, int mask) {
        return tween(durationMillis, delayMillis, easing, mask);
    }

    public static EnterTransition fadeIn(FiniteAnimationSpec<Float> spec, int mask) {
        return Transitions.fadeIn(spec, mask);
    }

    public static ExitTransition fadeOut(FiniteAnimationSpec<Float> spec, int mask) {
        return Transitions.fadeOut(spec, mask);
    }
}
