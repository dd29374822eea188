package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import fm.here.ui.features.welcome.GoogleSignInInitialState
import fm.here.ui.features.welcome.NoOpSendHandler
import fm.here.ui.features.welcome.PhoneSignInInitialState
import fm.here.ui.features.welcome.WelcomeEvent
import fm.here.ui.features.welcome.WelcomeUiState

/**
 * Presenter of the welcome screen: which sign-in methods it offers, and what the screen's events do
 * (WelcomeMessageHandler). The Google and phone sign-in states start at their initial states here.
 */
class WelcomeScreenModel(
    internal val analytics: Analytics,
    internal val environment: EnvironmentConfig,
    internal val featureFlags: FeatureFlags,
    internal val initialStateProvider: ScopedDependencyProvider,
    internal val navigator: Navigator,
) : Presenter<WelcomeUiState> {
    @Composable
    override fun present(): WelcomeUiState {
        val phoneMode by featureFlags.phoneSignInMode.collectAsState()
        val googleState = remember { GoogleSignInInitialState() }
        val phoneState = remember { PhoneSignInInitialState() }
        // The screen's events go to WelcomeMessageHandler once it is in the build (it waits on the
        // advanced-module loader WelcomeModuleLoadJob and the post-sign-in WelcomePresentContinuation);
        // until then they are dropped.
        @Suppress("UNCHECKED_CAST")
        val send = NoOpSendHandler.instance as (WelcomeEvent) -> Unit
        // The welcome screen names the environment only off production, so a test build is told apart.
        val environmentName = environment.displayName.takeUnless { environment.isProduction }
        return WelcomeUiState(environmentName, phoneMode, googleState, phoneState, send)
    }
}
