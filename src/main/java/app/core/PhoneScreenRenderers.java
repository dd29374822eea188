package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The phone screens' renderer, shared by signing in with a number and adding one. */
public class PhoneScreenRenderers implements StateRenderer3<PhoneVerificationViewModel> {
    @Override
    public final void render(PhoneVerificationViewModel state, Modifier modifier, Composer composer, int changed) {
        PhoneVerificationScreenKt.PhoneVerificationScreen(state, modifier, composer, 0);
    }
}
