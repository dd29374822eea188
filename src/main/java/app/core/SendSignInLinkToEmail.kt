package app.core

class SendSignInLinkToEmail(
   private val manager: AuthManager,
   private val email: String,
) {
   suspend operator fun invoke(): Result<Unit> {
      // Without an email link URL in the environment the service sends nothing and fails with
      // AuthError.Unsupported naming the build type and environment.
      val emailSentResult = manager.authService.sendSignInLinkToEmail(email)
      emailSentResult.onSuccess {
         AuthManager.log.i("Email link sent.")
      }
      emailSentResult.onFailure {
         AuthManager.log.e("Failed to sendSignInLinkToEmail: " + it.message)
      }
      // AuthError instances pass through unchanged; other exceptions are mapped.
      return emailSentResult.mapError { it.toAuthError() }
   }
}
