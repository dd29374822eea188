package app.core;

import androidx.compose.animation.core.MutableTransitionState;

import kotlin.jvm.functions.Function0;

/**
 * Creates the welcome screen's entry-animation state, starting from the shown flag it was built
 * with (true starts it already shown, so nothing animates).
 */
public final class AnimationStateInit extends LambdaBase implements Function0 {
    public final boolean shown;

    public AnimationStateInit(boolean shown) {
        super(0);
        this.shown = shown;
    }

    @Override
    public final Object invoke() {
        return new MutableTransitionState<>(Boolean.valueOf(this.shown));
    }
}
