package app.core

/** How a user signs in; usesPassword for the email-and-password method. */
enum class SignInMethod(@JvmField val usesPassword: Boolean = false) {
    EMAIL_PASSWORD(true),
    EMAIL_LINK,
    GOOGLE,
    GOOGLE_LEGACY,
    PHONE,
    APPLE,
    UNKNOWN,
}

/** A Firebase sign-in method name ("password", "emailLink", "google.com", "phone", "apple.com") as a SignInMethod. */
fun String.toSignInMethod(): SignInMethod = when (this) {
    "password" -> SignInMethod.EMAIL_PASSWORD
    "emailLink" -> SignInMethod.EMAIL_LINK
    "google.com" -> SignInMethod.GOOGLE
    "phone" -> SignInMethod.PHONE
    "apple.com" -> SignInMethod.APPLE
    else -> SignInMethod.UNKNOWN
}
