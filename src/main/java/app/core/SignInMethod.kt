package app.core

/**
 * A way to sign in to an account, named by the auth provider's id for it. [external] methods sign in
 * through another provider's screen; [usesPassword] methods take the account's password.
 */
enum class SignInMethod(val providerId: String, @JvmField val external: Boolean, @JvmField val usesPassword: Boolean) {
    EMAIL_LINK("emailLink", true, false),
    EMAIL_PASSWORD("password", false, true),
    GOOGLE("google.com", true, false),
    APPLE("apple.com", true, false),
    PHONE("phone", false, false),
    UNKNOWN("", false, false),
}

/** The sign-in method of an auth provider id (as the auth service lists them for an email). */
fun String.toSignInMethod(): SignInMethod = SignInMethod.entries.firstOrNull { it.providerId == this } ?: SignInMethod.UNKNOWN
