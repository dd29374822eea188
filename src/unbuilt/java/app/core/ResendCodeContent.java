package app.core;

public final class ResendCodeContent extends Lambda implements Function3 {
    public ResendCodeContent(PhoneSignInState state) {
        super(3);
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // Resend-code link text, padded by 16 and clickable.
        String text = ComposeResources.stringResource(fm.here.android.R.string.sign_in_with_phone_resend_code, composer);
        androidx.compose.ui.d paddedModifier = androidx.compose.foundation.layout.g.f(androidx.compose.ui.d.a.b, 16);
        ClickRole role = new ClickRole(0);
        composer.e(620449257);
        PhoneSignInState state = this.state;
        boolean changed = composer.J(state);
        Object remembered = composer.g();
        // The resend callback is rebuilt only when state changes or nothing is stored yet.
        if (changed || remembered == Composer.Companion.a) {
            remembered = new ResendCodeCallback(state);
            composer.C(remembered);
        }
        Function0 function0 = (Function0) remembered;
        composer.G();
        androidx.compose.ui.d clickableModifier = androidx.compose.foundation.h.b(paddedModifier, true, role, function0, 2);
        // Text is 14 sp in resendCodeColor.
        TextKt.b(text, clickableModifier, ColorValue.resendCodeColor, FontSizes.sp(14), null, FontWeight.f, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 200064, 0, 65488);
        return Unit.INSTANCE;
    }

    public final PhoneSignInState state;
}
