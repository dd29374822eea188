/*
 * Draws the welcome screen's phone sign-in banner as a composable lambda taking the composer and
 * its changed flags. The three fields are captured when the lambda is built. Each invoke either
 * skips or rebuilds the banner, which is disabled while loading and shows progress while the phone
 * sign-in is in progress or has succeeded.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import fm.here.android.R;
import fm.here.ui.features.welcome.PhoneSignInState;
import fm.here.ui.features.welcome.WelcomeScreenKt;
import fm.here.ui.features.welcome.WelcomeSignInAction;
import fm.here.ui.features.welcome.WelcomeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The welcome screen's phone button. It is disabled while any sign-in runs and shows progress
 * while the phone sign-in itself runs.
 */
public final class PhoneSignInContent extends LambdaBase implements Function2 {
    public final boolean loading;
    public final PhoneSignInState phoneState;
    public final WelcomeUiState viewModel;

    public PhoneSignInContent(boolean loading, PhoneSignInState phoneState, WelcomeUiState viewModel) {
        super(2);
        this.loading = loading;
        this.phoneState = phoneState;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Mask 11 keeps the changed bits that matter. Exactly 2 means nothing changed, so with a
        // skipping composer the whole body is skipped.
        if (((((Number) p2).intValue()) & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean enabled = !this.loading;
            Modifier modifier = androidx.compose.foundation.layout.h.d(Modifier.Companion, 1.0f);
            String label = StringResources.stringResource(R.string.welcome_sign_in_with_phone, composer);
            ImageVector icon = IconPainters.phoneIcon(composer);
            composer.startReplaceableGroup(-1414609196);
            WelcomeUiState viewModel = this.viewModel;
            PhoneSignInState phoneState = this.phoneState;
            // A plain | runs both changed checks every time, so the composer records both inputs
            // in order.
            boolean changed = composer.changed(viewModel) | composer.changed(phoneState);
            Object action = composer.rememberedValue();
            // The click action is rebuilt only on the first composition or when either input
            // changed; otherwise the remembered one is reused.
            if (changed || action == Composer.Companion.getEmpty()) {
                action = new WelcomeSignInAction(viewModel, phoneState);
                composer.updateRememberedValue(action);
            }
            composer.endReplaceableGroup();
            WelcomeScreenKt.Banner(25088, 64, AppColors.accent, composer, modifier, icon, label, (ResultSupplier) action, enabled,
                    phoneState.isInProgressOrSucceeded());
        }
        return Unit.INSTANCE;
    }
}
