/*
 * Finishes sign-in from a welcome event: it picks the sign-in method for analytics, then waits for
 * the first initial state from the provider and navigates to the matching screen.
 */
package fm.here.ui.features.welcome

import app.core.InitialState
import app.core.SignInMethod
import app.core.WelcomeScreenModel
import app.core.WrappedFlow
import app.core.awaitFirst
import fm.here.ui.features.lobby.LobbyScreen
import fm.here.ui.features.onboarding.OnboardingScreen
import fm.here.uicore.navigation.navigateStack
import kotlinx.coroutines.CoroutineScope

class WelcomePresentContinuation(private val presenterHost: WelcomeScreenModel, private val screen: WelcomeEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A Google event maps to GOOGLE or GOOGLE_LEGACY by its flag; every other event counts as
        // PHONE.
        val method = if (screen is WelcomeEvent.SignedInWithGoogleEvent) {
            if (screen.isLegacy) {
                SignInMethod.GOOGLE_LEGACY
            } else {
                SignInMethod.GOOGLE
            }
        } else SignInMethod.PHONE
        // A missing user counts as not new.
        val isNewUser = presenterHost.state.user.value?.isNewUser == true
        presenterHost.analytics.trackSignIn(method, isNewUser)
        when (awaitFirst(WrappedFlow(presenterHost.initialStateProvider.compute().flow))) {
            // Login and onboarding states both open a stack of the lobby and onboarding screens,
            // while the lobby state goes to the lobby alone.
            InitialState.LOG_IN, InitialState.ONBOARDING -> presenterHost.navigator.navigateStack(LobbyScreen, OnboardingScreen)
            InitialState.LOBBY -> presenterHost.navigator.goTo(LobbyScreen)
        }
    }
}
