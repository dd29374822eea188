package fm.here.ui.features.welcome

import app.core.AuthManager

/** Whether a user is signed in, as the initial screen asks it. */
class InitialStateProvider(private val authManager: AuthManager) {
    fun isSignInEnabled(): Boolean = authManager.user.value != null
}

val AuthManager.initialStateProvider: InitialStateProvider get() = InitialStateProvider(this)
