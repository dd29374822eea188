package app.core

import kotlinx.coroutines.flow.first

/** Signs in to the account of [email] with its [password]; failures come back as AuthError. */
suspend fun AuthManager.signInWithPassword(email: String, password: String): Result<Unit> =
    runCatching { authService.auth.signInWithEmailAndPassword(email, password); Unit }
        .onFailure { AuthManager.log.e("Failed to signInWithPassword: ${it.message}") }
        .mapError { it.toAuthError() }

/** Signs in to the account of [email] with the sign-in [link] mailed to it; failures come back as AuthError. */
suspend fun AuthManager.signInWithEmail(email: String, link: String): Result<Unit> =
    runCatching {
        authService.auth.signInWithEmailLink(email, link)
        // The route after sign-in reads user: wait until the auth change has reached it.
        user.first { it != null }
        Unit
    }
        .onFailure { AuthManager.log.e("Failed to signInWithEmail: ${it.message}") }
        .mapError { it.toAuthError() }
