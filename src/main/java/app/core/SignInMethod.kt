package app.core

/**
 * How a user signs in; usesPassword for the email-and-password method; external for the methods that sign in
 * elsewhere (another provider's screen, or the inbox for an email link).
 */
enum class SignInMethod(@JvmField val usesPassword: Boolean = false, @JvmField val external: Boolean = false) {
    EMAIL_PASSWORD(true),
    EMAIL_LINK(external = true),
    GOOGLE(external = true),
    GOOGLE_LEGACY(external = true),
    PHONE,
    APPLE(external = true),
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
