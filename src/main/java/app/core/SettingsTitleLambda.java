/*
 * Composable slot content that receives content padding and shows the settings title bar, padded
 * by that padding, with surface colours. The bar's click handler is a SettingsClickLambda built
 * for the debug settings state. The handler is kept in the composer and rebuilt only when that
 * state object changes.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsTitleLambda extends LambdaBase implements TripleFunction {
    public final DebugSettingsState viewModel;

    public SettingsTitleLambda(DebugSettingsState debugSettingsState) {
        super(3);
        this.viewModel = debugSettingsState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // Mask 14 (bits 1 to 3) holds the padding's change status. When those bits are unset, the
        // composer is asked, and 4 is stored for changed or 2 for unchanged.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // For example, intValue 18 gives 18 & 91 = 18, so the body is skipped when the composer
        // allows skipping. intValue 20 gives 20 & 91 = 16, so the title is drawn.
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = StringResources_androidKt.stringResource(fm.here.android.R.string.settings_title, composer, 0);
            Modifier modifierPadding = PaddingKt.padding(Modifier.Companion, paddingValues);
            // The start and end calls around the remembered handler must stay balanced, or the
            // composer's slot groups fall out of step.
            composer.startReplaceableGroup(1406346114);
            final DebugSettingsState viewModel = this.viewModel;
            boolean changed = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            // A new handler is stored on first composition, when the slot holds the empty marker,
            // or when viewModel changed. Otherwise the stored one is reused, so Title keeps
            // getting the same onClick instance.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new SettingsClickLambda(viewModel);
                composer.updateRememberedValue(remembered);
            }
            ResultSupplier onClick = (ResultSupplier) remembered;
            composer.endReplaceableGroup();
            TopBarComposables.Title(stringResource, onClick, modifierPadding, AppColors.surface, AppColors.onSurface, false, composer, 0, 32);
        }
        return Unit.INSTANCE;
    }
}
