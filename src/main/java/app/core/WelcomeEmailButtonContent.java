/*
 * Builds the content of the welcome screen's email sign-in button. It reads the label string and
 * icon, makes a click action tied to the current WelcomeUiState, and passes all of it to
 * WelcomeScreenKt.Banner. The button is disabled while loading is true. The action object is
 * remembered across recompositions and rebuilt only when the state object changes.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import fm.here.android.R;
import fm.here.ui.features.welcome.SignInWithEmailAction;
import fm.here.ui.features.welcome.WelcomeScreenKt;
import fm.here.ui.features.welcome.WelcomeUiState;

public final class WelcomeEmailButtonContent extends LambdaBase implements Function2 {
    public final boolean loading;
    public final WelcomeUiState viewModel;

    public WelcomeEmailButtonContent(boolean loading, WelcomeUiState viewModel) {
        super(2);
        this.loading = loading;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // If the flags show no change and the composer may skip, the previous banner is kept.
        if(((((Number)p2).intValue()) & 11) == 2 && (composer.getSkipping())) {
            composer.skipToGroupEnd();
        }
        else {
            // When loading is true, enabled is false, so the banner is given a disabled state
            // during loading.
            boolean enabled = !this.loading;
            Modifier modifier = androidx.compose.foundation.layout.h.d(Modifier.Companion, 1.0f);
            String label = StringResources.stringResource(R.string.welcome_sign_in_with_email, composer);
            ImageVector icon = IconPainters.signInIcon(composer);
            long color = AppColors.accent;
            composer.startReplaceableGroup(2076734513);
            WelcomeUiState viewModel = this.viewModel;
            boolean changed = composer.changed(viewModel);
            Object action = composer.rememberedValue();
            // A new SignInWithEmailAction is stored only on first composition, when the slot is
            // empty, or when viewModel differs from the last one. Otherwise the remembered action
            // is reused, so onClick stays the same object between recompositions.
            if(changed || action == Composer.Companion.getEmpty()) {
                action = new SignInWithEmailAction(viewModel);
                composer.updateRememberedValue(action);
            }
            ResultSupplier onClick = (ResultSupplier)action;
            composer.endReplaceableGroup();
            WelcomeScreenKt.Banner(25088, 64, color, composer, modifier, icon, label, onClick, enabled, false);
        }
        return Unit.INSTANCE;
    }
}
