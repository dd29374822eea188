package app.core;

/**
 * Lazy-list item showing the "add phone number" action row.
 */
public final class AddPhoneNumberRow extends Lambda implements ComposableTriple {
    public final DebugSettingsState phoneNumberState;

    public AddPhoneNumberRow(DebugSettingsState debugSettingsState) {
        this.phoneNumberState = debugSettingsState;
        super(3);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.d(lazyItemScope, "$this$item");
        // Skips only when the composer allows it and the flags report no change.
        if ((iIntValue & 81) == 16 && composer.t()) {
            composer.w();
        } else {
            String strO = ComposeUtils.stringResource(fm.here.android.R.string.add_phone_number_row, composer);
            composer.e(-1444628133);
            DebugSettingsState state = this.phoneNumberState;
            boolean zJ = composer.J(state);
            Object objG = composer.g();
            // The click lambda is rebuilt only when the state object changes or the slot is empty.
            // Otherwise the same instance is reused, so ActionRow sees a stable callback.
            if (zJ || objG == Composer.a.a) {
                objG = new PhoneNumberClickLambda(state);
                composer.C(objG);
            }
            Function0 function0 = (Function0) objG;
            composer.G();
            ActionRowKt.ActionRow(strO, function0, ActionRowDefaults.style(composer), null, false, null, composer, 512, 56);
        }
        return Unit.INSTANCE;
    }
}
