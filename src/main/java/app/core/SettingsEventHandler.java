/*
 * Turns each AccountEvent from the settings screen into one action: opening a legal page, going
 * back, moving to the add-phone screen, or handing a task with the coroutine scope to rb4.Q.
 * Singleton events are matched against their INSTANCE through qi6.a, the rest by type, and the
 * first match wins. An event matching none of the branches does nothing. Password reset and email
 * verification publish an in-progress state before their task is handed over.
 */
package app.core;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import fm.here.uicore.navigation.NavigationActions;
import kotlinx.coroutines.CoroutineScope;

import fm.here.ui.features.settings.AddPhoneScreen;

public final class SettingsEventHandler extends g17 implements j45 {
    public final ConnectionScreenFactory viewModel;
    public final CoroutineScope coroutineScope;
    /**
     * Holds the password-reset status; it is set to in progress on ResetPassword and then passed
     * to SettingsPresentCollector so the task can report back.
     */
    public final MutableState<DebugSettingsState.PasswordResetState> statusState;
    public final MutableState<DebugSettingsState.VerifyEmailState> messageState;

    public SettingsEventHandler(ConnectionScreenFactory viewModel, CoroutineScope coroutineScope, MutableState<DebugSettingsState.PasswordResetState> statusState, MutableState<DebugSettingsState.VerifyEmailState> messageState) {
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
        if (qi6.a(event, AccountEvent.GoToPrivacyPolicy.INSTANCE)) {
            NavigationActions.launchLink(viewModel.navigator, Uri.parse("https://company.example/privacy.html"), true);
        }
        else if (qi6.a(event, AccountEvent.GoToTermsOfService.INSTANCE)) {
            NavigationActions.launchLink(viewModel.navigator, Uri.parse("https://company.example/terms.html"), true);
        }
        else if (qi6.a(event, AccountEvent.GoBack.INSTANCE)) {
            viewModel.navigator.pop(null);
        }
        else if (event instanceof AccountEvent.DebugEvent) {
            // The task receives the whole event, so it can read whatever the debug event carries.
            rb4.Q(coroutineScope, null, null, new SettingsNavigationLambda(viewModel, event), 3);
        }
        else if (event instanceof AccountEvent.ResetPassword) {
            // Set before the task is handed over, so the screen shows the reset as in progress
            // even before the task runs.
            statusState.setValue(DebugSettingsState.PasswordResetState.PasswordResetInProgress.INSTANCE);
            rb4.Q(coroutineScope, null, null, new SettingsPresentCollector(viewModel, event, statusState), 3);
        }
        else if (event instanceof AccountEvent.SignOut) {
            rb4.Q(coroutineScope, null, null, new SettingsPresentTask(viewModel), 3);
        }
        else if (event instanceof AccountEvent.VerifyEmail) {
            messageState.setValue(DebugSettingsState.VerifyEmailState.VerifyEmailInProgress.INSTANCE);
            rb4.Q(coroutineScope, null, null, new VerifyEmailJob(viewModel, messageState), 3);
        }
        else if (event instanceof AccountEvent.UnlinkPhone) {
            rb4.Q(coroutineScope, null, null, new LoadSettings(viewModel), 3);
        }
        else if (event instanceof AccountEvent.AddPhone) {
            viewModel.navigator.navigate(AddPhoneScreen.INSTANCE);
        }
        return vqd.a;
    }
}
