package app.core

import com.google.firebase.auth.GoogleAuthProvider
import dev.gitlive.firebase.auth.AuthCredential

/** Signs in to the account that the Google [firebaseIdToken] names; failures come back as AuthError. */
suspend fun AuthManager.signInWithGoogle(firebaseIdToken: String): Result<Unit> =
    runCatching { authService.auth.signInWithCredential(AuthCredential(GoogleAuthProvider.getCredential(firebaseIdToken, null))); Unit }
        .onFailure { AuthManager.log.e("Failed to signInWithGoogle: ${it.message}") }
        .mapError { it.toAuthError() }

/** A failure as the AuthError the screens show and the analytics report. */
fun mapError(throwable: Throwable): AuthError = throwable.toAuthError()
