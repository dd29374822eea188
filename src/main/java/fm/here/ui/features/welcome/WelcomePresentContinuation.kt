package fm.here.ui.features.welcome

import app.core.Analytics
import app.core.FlowHelpers
import app.core.InitialState
import app.core.NotNullFlow2
import app.core.PresenterHost
import app.core.User
import fm.here.ui.features.lobby.LobbyScreen
import fm.here.ui.features.onboarding.OnboardingScreen
import fm.here.uicore.navigation.resetBackstack

class WelcomePresentContinuation(private val presenterHost: PresenterHost, private val screen: WelcomeEvent) {
    suspend fun run() {
        // Any event other than a Google sign-in is tracked as a phone sign-in.
        val method = if (screen is WelcomeEvent.SignedInWithGoogleEvent) {
            if (screen.isLegacy) {
                Analytics.SignInMethod.GOOGLE_LEGACY
            } else {
                Analytics.SignInMethod.GOOGLE
            }
        } else Analytics.SignInMethod.PHONE
        // A null state is tracked as an existing user rather than a new one.
        val isNewUser = (presenterHost.state.stateFlow.value as User?)?.isNewUser == true
        presenterHost.analytics.trackSignIn(method, isNewUser)
        // Suspends until the first non-null initial state arrives. LOG_IN and ONBOARDING both
        // reset the stack to lobby followed by onboarding.
        when (FlowHelpers.awaitFirst(NotNullFlow2(presenterHost.initialStateProvider.current().initialStateFlow))) {
            InitialState.LOG_IN, InitialState.ONBOARDING -> presenterHost.navigator.resetBackstack(LobbyScreen, OnboardingScreen)
            InitialState.LOBBY -> presenterHost.navigator.goTo(LobbyScreen)
        }
    }
}
