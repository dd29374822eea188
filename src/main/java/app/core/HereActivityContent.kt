@file:JvmName("HereActivityContentKt")

package app.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import com.slack.circuit.foundation.LocalCircuit
import com.slack.circuit.foundation.NavigableCircuitContent
import fm.here.ui.features.lobby.LobbyScreen
import fm.here.ui.features.notifications.NotificationOverlayScreen
import fm.here.ui.features.onboarding.OnboardingScreen
import fm.here.ui.features.welcome.InitialScreen
import fm.here.ui.features.welcome.SignInWithEmailScreen
import fm.here.ui.features.welcome.WelcomeScreen
import fm.here.uicore.navigation.NavAction
import fm.here.uicore.navigation.PresentableScreen
import fm.here.uicore.navigation.PresentationLayers
import fm.here.uicore.navigation.RecordContentHost

/**
 * The activity's screens: a navigator rooted at InitialScreen, rendered through the Circuit that
 * StoreAwareContent provides (presenter and UI lookups by destination class). NavActions leave the app through the launch callbacks, and
 * [onReady] runs once the first real screen replaced InitialScreen, which ends the splash.
 */
@Composable
fun HereActivityContent(
    analytics: Analytics,
    authManager: AuthManager,
    connectivityMonitor: ConnectivityMonitor,
    deeplinkHandler: DeeplinkHandler,
    launchAdjacent: (Class<out Activity>) -> Unit,
    launchLink: (Uri, Boolean) -> Unit,
    launchIntent: (Intent) -> Unit,
    onReady: () -> Unit,
) {
    val navigator = NavigationFactory.createNavigator(
        InitialScreen,
        listOf(InitialScreen::class, WelcomeScreen::class, LobbyScreen::class),
        { action: Any? ->
            when (action) {
                is NavAction.ExternalIntent -> launchIntent(action.intent)
                is NavAction.LaunchLink -> launchLink(action.url, action.forceBrowser)
                is NavAction.AdjacentActivity -> launchAdjacent(action.activityClass)
            }
        },
        // The splash ends with the first real screen (below), not with the orientation.
        ResultSupplier<Unit> {},
        currentComposer,
        0,
    )
    HereTheme(LocalImageLoaderProvider.current) {
        // Screens through the Circuit's own decoration; sheets and overlays above them, closed by a pop.
        val screens = LocalCircuit.current?.defaultNavDecoration ?: NavigationTransitionHost()
        val layers = remember(navigator, screens) { PresentationLayers(screens, RecordContentHost { navigator.pop() }) }
        androidx.compose.foundation.layout.Box {
            NavigableCircuitContent(navigator, navigator.backStack, decoration = layers)
            // The in-app banners above every screen, told which destinations the stack shows.
            val screenState = remember(navigator) { ScreenState { navigator.backStack.map { (it.screen as? PresentableScreen)?.destination ?: it.screen } } }
            androidx.compose.runtime.CompositionLocalProvider(LocalScreenState provides screenState) {
                com.slack.circuit.foundation.CircuitContent(NotificationOverlayScreen, navigator = navigator)
            }
        }
    }
    // An opened email sign-in link continues the email sign-in with that link.
    LaunchedEffect(navigator, deeplinkHandler) {
        deeplinkHandler.signInLinks.collect { navigator.goTo(SignInWithEmailScreen(HttpsUrl(it.url))) }
    }
    // An opened app link (or a tapped push) goes to the screen its destination names, once a signed-in user reached
    // the lobby (a link that started the app waits for the sign-in and the onboarding).
    LaunchedEffect(navigator, deeplinkHandler) {
        deeplinkHandler.deeplinks.collect { destination ->
            authManager.user.first { it != null }
            snapshotFlow { navigator.backStack.map { (it.screen as? PresentableScreen)?.destination ?: it.screen } }
                .first { screens -> screens.any { it is LobbyScreen } && screens.none { it is OnboardingScreen } }
            DeeplinkScreens.of(destination)?.let { navigator.goTo(it) }
        }
    }
    val top = navigator.backStack.topRecord?.screen
    LaunchedEffect(top) {
        val destination = (top as? PresentableScreen)?.destination ?: top
        if (destination != null && destination !is InitialScreen) {
            onReady()
        }
    }
}
