package app.core;

import android.net.Uri;

import fm.here.ui.features.settings.AddPhoneScreen;

public final class SettingsEventHandler extends g17 implements j45 {
    public final ConnectionScreenFactory viewModel;
    public final CoroutineContextHolder coroutineScope;
    public final MutableValue<app.core.PasswordResetState> statusState;
    public final MutableValue<app.core.VerifyEmailState> messageState;

    public SettingsEventHandler(ConnectionScreenFactory viewModel, CoroutineContextHolder coroutineScope, MutableValue<app.core.PasswordResetState> statusState, MutableValue<app.core.VerifyEmailState> messageState) {
        super(1);
        this.viewModel = viewModel;
        this.coroutineScope = coroutineScope;
        this.statusState = statusState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object p1) {
        AccountEvent event = (AccountEvent) p1;

        qi6.d(event, "event");
        if (qi6.a(event, AccountEvent.GoToPrivacyPolicy.a)) {
            fm.here.uicore.navigation.b.c(viewModel.i, Uri.parse("https://company.example/privacy.html"), true);
        }
        else if (qi6.a(event, AccountEvent.GoToTermsOfService.a)) {
            fm.here.uicore.navigation.b.c(viewModel.i, Uri.parse("https://company.example/terms.html"), true);
        }
        else if (qi6.a(event, AccountEvent.GoBack.a)) {
            viewModel.i.v(null);
        }
        else if (event instanceof AccountEvent.DebugEvent) {
            rb4.Q(coroutineScope, null, null, new SettingsNavigationLambda(viewModel, event, null), 3);
        }
        else if (event instanceof AccountEvent.ResetPassword) {
            statusState.setValue(app.core.PasswordResetState.PasswordResetInProgress.a);
            rb4.Q(coroutineScope, null, null, new SettingsPresentCollector(viewModel, event, statusState, null), 3);
        }
        else if (event instanceof AccountEvent.SignOut) {
            rb4.Q(coroutineScope, null, null, new SettingsPresentTask(viewModel, null), 3);
        }
        else if (event instanceof AccountEvent.VerifyEmail) {
            messageState.setValue(app.core.VerifyEmailState.VerifyEmailInProgress.a);
            rb4.Q(coroutineScope, null, null, new vqb(viewModel, messageState, null), 3);
        }
        else if (event instanceof AccountEvent.UnlinkPhone) {
            rb4.Q(coroutineScope, null, null, new LoadSettings(viewModel, null), 3);
        }
        else if (event instanceof AccountEvent.AddPhone) {
            viewModel.i.b(AddPhoneScreen.INSTANCE);
        }
        return vqd.a;
    }
}
