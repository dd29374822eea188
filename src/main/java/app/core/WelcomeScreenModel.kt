package app.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import fm.here.ui.features.welcome.rememberSignInWithGoogleState
import fm.here.ui.features.welcome.PhoneSignInInitialState
import fm.here.ui.features.welcome.WelcomeEvent
import fm.here.ui.features.welcome.WelcomeUiState

/**
 * Presenter of the welcome screen: which sign-in methods it offers, and what the screen's events do
 * (WelcomeMessageHandler: the email and phone screens, the advanced module's environment picker, and
 * after a Google or in-place phone sign-in the first place for the user). The phone sign-in state
 * starts at its initial state here; Google sign-in runs through rememberSignInWithGoogleState.
 */
class WelcomeScreenModel(
    @JvmField val analytics: Analytics,
    /** Google sign-in signs in through it. */
    internal val authManager: AuthManager,
    internal val lobbyConfig: LobbyConfig,
    /** The advanced feature module, for the environment picker. */
    @JvmField val source: ValueSource,
    internal val environment: EnvironmentConfig,
    internal val featureFlags: FeatureFlags,
    @JvmField val initialStateProvider: ResultSupplier<CompletionResult>,
    @JvmField val navigator: Navigator,
    /** The signed-in user, read after a sign-in. */
    @JvmField val state: AccountStore,
) : Presenter<WelcomeUiState> {
    /** The screen's context (the toast of a failed module install), set when it is shown. */
    lateinit var context: Context

    @Composable
    override fun present(): WelcomeUiState {
        context = LocalContext.current
        val phoneMode by featureFlags.phoneSignInMode.collectAsState()
        val googleState = rememberSignInWithGoogleState(analytics, authManager, context, environment)
        val phoneState = remember { PhoneSignInInitialState() }
        val scope = rememberCoroutineScope()
        @Suppress("UNCHECKED_CAST")
        val send = remember(scope) { WelcomeMessageHandler(scope, this) as (WelcomeEvent) -> Unit }
        // The welcome screen names the environment only off production, so a test build is told apart.
        val environmentName = environment.displayName.takeUnless { environment.isProduction }
        return WelcomeUiState(environmentName, phoneMode, googleState, phoneState, send)
    }
}
