package app.core;

import android.content.Intent;

import fm.here.ui.features.welcome.SignInWithGoogleStateImpl;

/**
 * Effect body that installs both launchers on impl. It returns a result object built from the same
 * impl.
 */
public final class SignInGoogleEffect extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object scope) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) scope, "$this$DisposableEffect");
        // Runs each time the effect starts, overwriting any launchers set before.
        this.impl.signInLauncher = this.onResult;
        this.impl.intentLauncher = this.onIntent;
        return new SignInGoogleEffectResult(this.impl);
    }

    public SignInGoogleEffect(SignInWithGoogleStateImpl impl, ResultLauncher<SenderRequest, LaunchResult> onResult, ResultLauncher<Intent, LaunchResult> onIntent) {
        super(1);
        this.impl = impl;
        this.onResult = onResult;
        this.onIntent = onIntent;
    }

    public final ResultLauncher<SenderRequest, LaunchResult> onResult;
    public final SignInWithGoogleStateImpl impl;
    public final ResultLauncher<Intent, LaunchResult> onIntent;
}
