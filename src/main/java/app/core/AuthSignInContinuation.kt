/*
 * Signs in with a phone number. verifyPhoneNumber yields an id, and CredentialHolder.exchange
 * completes the sign-in with it; mapCatching turns a throw from getOrThrow into a failure. The
 * combined Result is folded into an AuthOutcome holding (Unit, null) on success or (null, error)
 * on failure.
 */
package app.core

import android.app.Activity
import app.core.AuthService.CredentialHolder

// --- PHONE (calls service.verifyPhoneNumber) ---
suspend fun AuthManager.signInWithPhone(
    phoneNumber: String,
    activity: Activity,
    forceRecaptcha: Int,
    onCode: (String, () -> Unit) -> Unit,
    awaitCode: suspend () -> String,
): AuthOutcome<Unit> = authService.verifyPhoneNumber(
    phoneNumber,
    activity,
    forceRecaptcha,
    onCode,
    awaitCode,
).mapCatching { id ->
    CredentialHolder.exchange(authService, id).getOrThrow()
}.fold(
    onSuccess = {
        AuthManager.logger.info("Signed in with phone.")
        AuthOutcome(Pair(Unit, null))
    },
    onFailure = {
        val error = if (it is AuthError) it else {
            // An AuthError passes through without logging; any other throwable is logged first and
            // then converted by AuthErrorMapper.
            AuthManager.logger.error("Failed to sign in with phone: ${it.message}")
            AuthErrorMapper.mapError(it)
        }
        AuthOutcome(Pair(null, error))
    },
)
