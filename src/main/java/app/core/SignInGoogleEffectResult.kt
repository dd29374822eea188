package app.core

import androidx.compose.runtime.DisposableEffectResult
import fm.here.ui.features.welcome.SignInWithGoogleStateImpl

/**
 * Undoes SignInGoogleEffect when the screen leaves the composition: the launchers go with it, so a
 * sign-in can't be started from the background.
 */
class SignInGoogleEffectResult(private val impl: SignInWithGoogleStateImpl) : DisposableEffectResult {
    override fun dispose() {
        impl.signInLauncher = null
        impl.intentLauncher = null
    }
}
