/*
 * Verifies a phone number through the auth service, then links the resulting credential to the
 * signed-in account and reports the result as an Outcome. The verifyPhoneNumber extension builds
 * one LinkPhoneSuspendLambda from its arguments, passing resendDelay as timeoutSeconds, and runs
 * invoke once. Linking is attempted only after verification succeeds. On success the manager's
 * userState is replaced. On failure an AuthError passes through unchanged, while any other error
 * is logged and converted by mapError.
 */
package app.core

import android.app.Activity

private class LinkPhoneSuspendLambda(
  private val `$manager`: AuthManager,
  private val `$phoneNumber`: String,
  private val `$activity`: Activity?,
  private val `$timeoutSeconds`: Int,
  private val `$onCodeSent`: (String, () -> Unit) -> Unit,
  private val `$onVerificationCompleted`: suspend () -> String,
) {
  suspend fun invoke(): Outcome<Unit> {
    val credentialResult: Result<AuthService.CredentialHolder> = `$manager`.authService.verifyPhoneNumber(
        phoneNumber = `$phoneNumber`,
        activity = `$activity`,
        timeoutSeconds = `$timeoutSeconds`,
        onCodeSent = `$onCodeSent`,
        onVerificationCompleted = `$onVerificationCompleted`,
    )
    // mapCatching runs only if verification succeeded; a link failure thrown by getOrThrow becomes
    // the failure of linkResult, so both kinds of failure reach the same error path below.
    val linkResult = credentialResult.mapCatching { credential ->
      `$manager`.authService.link(credential).getOrThrow()
    }
    val error = linkResult.exceptionOrNull()
    if (error == null) {
      // error is null here, so getOrThrow cannot throw; userState is set before returning so
      // observers already see the linked user.
      `$manager`.userState.value = linkResult.getOrThrow().toUserState()
      AuthManager.logger().info("Linked phone number.")
      return Outcome(OutcomeState(Unit, null))
    }
    // AuthError values are returned as they are and not logged; any other throwable is logged once
    // and then mapped.
    val mappedError = if (error is AuthError) error else {
      AuthManager.logger().error("Failed to linkPhone: ${error.message}")
      mapError(error)
    }
    return Outcome(OutcomeState(null, mappedError))
  }
}

/**
 * Adds the phone number [phoneNumber] to the signed-in account: its SMS code goes out ([onVerifyTriggered] gets the
 * verification id and a resend), [onCodeRequested] gives the typed code, and the verified number is linked.
 */
suspend fun AuthManager.verifyPhoneNumber(
  phoneNumber: String,
  resendDelay: Int,
  onVerifyTriggered: (String, () -> Unit) -> Unit,
  onCodeRequested: suspend () -> String,
  activity: Activity?,
): Outcome<Unit> = LinkPhoneSuspendLambda(this, phoneNumber, activity, resendDelay, onVerifyTriggered, onCodeRequested).invoke()
