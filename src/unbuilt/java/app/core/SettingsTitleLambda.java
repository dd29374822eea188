package app.core;

/**
 * Shows the settings title inside the given content padding. Clicks go to a lambda bound to
 * viewModel.
 */
public final class SettingsTitleLambda extends LambdaBase implements TripleFunction {
    public final DebugSettingsState viewModel;

    public SettingsTitleLambda(DebugSettingsState debugSettingsState) {
        this.viewModel = debugSettingsState;
        super(3);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // When the caller left bits 14 clear, they are filled with 4 or 2 from the check on
        // paddingValues before the skip test below.
        if ((intValue & 14) == 0) {
            intValue |= composer.J(paddingValues) ? 4 : 2;
        }
        if ((intValue & 91) == 18 && composer.t()) {
            composer.w();
        } else {
            String stringResource = ResourceStrings.stringResource(fm.here.android.R.string.settings_title, composer);
            androidx.compose.ui.d modifierPadding = androidx.compose.foundation.layout.g.e(androidx.compose.ui.d.a.b, paddingValues);
            composer.e(1406346114);
            final DebugSettingsState viewModel = this.viewModel;
            boolean changed = composer.J(viewModel);
            Object remembered = composer.g();
            // A new click lambda is made only when viewModel changed or nothing was stored yet.
            if (changed || remembered == Composer.a.a) {
                remembered = new SettingsClickLambda(viewModel);
                composer.C(remembered);
            }
            ResultSupplier onClick = (ResultSupplier) remembered;
            composer.G();
            ScreenComponents.Title(stringResource, onClick, modifierPadding, null, composer, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
