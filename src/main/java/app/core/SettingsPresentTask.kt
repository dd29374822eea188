package app.core

import fm.here.ui.features.welcome.InitialScreen
import fm.here.uicore.navigation.NavigationActions
import kotlinx.coroutines.CoroutineScope

/**
 * Signs out: the auth service drops its user (the authed scope closes on that), and the back stack
 * restarts at InitialScreen, which routes a signed-out user to the welcome screen.
 */
class SettingsPresentTask(private val presenter: ConnectionScreenFactory) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.authManager.authService.auth.signOut()
        NavigationActions.resetBackstack(presenter.navigator, InitialScreen)
    }
}
