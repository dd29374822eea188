/*
 * Routes one WelcomeEvent from the welcome screen. The email and phone sign-in screens are opened
 * directly through the model's navigator. The environment click and the finished Google or phone
 * sign-ins each build a job around the model and pass it, with the stored coroutine scope, to
 * rb4.Q. Any other event is ignored and Unit is returned.
 */
package app.core;

import app.core.rb4;
import fm.here.ui.features.welcome.SignInWithEmailScreen;
import fm.here.ui.features.welcome.SignInWithPhoneScreen;
import fm.here.ui.features.welcome.WelcomeEvent;
import fm.here.ui.features.welcome.WelcomePresentContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class WelcomeMessageHandler extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final WelcomeScreenModel viewModel;

    public WelcomeMessageHandler(CoroutineScope scope, WelcomeScreenModel viewModel) {
        super(1);
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        WelcomeEvent welcomeEvent = (WelcomeEvent) obj;
        Intrinsics.checkNotNullParameter(welcomeEvent, "message");
        boolean isAdvancedEnvironmentClick = welcomeEvent instanceof WelcomeEvent.AdvancedEnvironmentClickEvent;
        CoroutineScope scope = this.scope;
        WelcomeScreenModel model = this.viewModel;
        if (isAdvancedEnvironmentClick) {
            // The environment click builds a WelcomeModuleLoadJob around the model.
            rb4.Q(scope, null, null, new WelcomeModuleLoadJob(model), 3);
        } else if (welcomeEvent instanceof WelcomeEvent.SignInWithEmailEvent) {
            // Email sign-in opens a new SignInWithEmailScreen with null as its only argument.
            model.navigator.navigate(new SignInWithEmailScreen(null));
        } else if ((welcomeEvent instanceof WelcomeEvent.SignedInWithGoogleEvent) || (welcomeEvent instanceof WelcomeEvent.SignedInWithPhoneEvent)) {
            // Google and phone completions share one continuation, which receives the event itself
            // along with the model.
            rb4.Q(scope, null, null, new WelcomePresentContinuation(model, welcomeEvent), 3);
        } else if (welcomeEvent instanceof WelcomeEvent.GoToSignInWithPhoneEvent) {
            // The phone screen is a single shared INSTANCE, so no new object is made.
            model.navigator.navigate(SignInWithPhoneScreen.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
