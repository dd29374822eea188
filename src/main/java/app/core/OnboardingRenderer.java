package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The onboarding screen's UI (StateRenderer3 qualified by OnboardingScreen): OnboardingPages. */
public final class OnboardingRenderer implements StateRenderer3<OnboardingState> {
    public static final OnboardingRenderer INSTANCE = new OnboardingRenderer();

    @Override
    public final void render(OnboardingState state, Modifier modifier, Composer composer, int changed) {
        OnboardingPagesKt.OnboardingPages(state, modifier, composer, changed & 0x7e);
    }
}
