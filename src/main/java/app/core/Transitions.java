// Stands for androidx.compose.animation.core.TransitionKt (a transition driven by a MutableTransitionState).
package app.core;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;

public final class Transitions {
    private Transitions() {}

    public static <T> Transition<T> update(MutableTransitionState<T> state, String label, Composer composer) {
        return TransitionKt.rememberTransition(state, label, composer, 0, 0);
    }
}
