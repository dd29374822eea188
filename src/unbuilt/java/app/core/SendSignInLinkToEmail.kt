package app.core

class SendSignInLinkToEmail(
   private val manager: AuthManager,
   private val email: String,
) {
   suspend operator fun invoke(): Outcome<Unit> {
      val environment = manager.environment
      val emailLinkUrl = environment.emailLinkUrl
      // Without an email link URL no request is sent; the error names the build type and
      // environment.
      if (emailLinkUrl == null) {
         val buildType = if (manager.buildInfo.isDebug) "Debug" else "Release"
         val message = buildType + " app does not support Email Links in " + environment.displayName
         return Outcome(Pair(null, AuthError.Unsupported(message)))
      }
      val emailSentResult = manager.authService.sendSignInLinkToEmail(email, emailLinkUrl)
      emailSentResult.onSuccess {
         AuthManager.logger().info("Email link sent.")
      }
      emailSentResult.onFailure {
         AuthManager.logger().error("Failed to sendSignInLinkToEmail: " + it.message)
      }
      // The Outcome pair holds either the value or the error, never both.
      val error = emailSentResult.exceptionOrNull()
      val pair = if (error == null) {
         Pair(emailSentResult.getOrThrow(), null)
      } else {
         // AuthError instances pass through unchanged; other exceptions are mapped.
         Pair(null, if (error is AuthError) error else ErrorMapper.mapError(error))
      }
      return Outcome(pair)
   }
}
