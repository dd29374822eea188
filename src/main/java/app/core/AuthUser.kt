package app.core

import dev.gitlive.firebase.auth.FirebaseUser

/** How the signed-in account was signed in to, from its auth provider's id. */
enum class ProviderType(val providerId: String?) {
    UNKNOWN(null),
    PASSWORD("password"),
    EMAIL_LINK("emailLink"),
    PHONE("phone"),
    GOOGLE("google.com"),
    ;

    companion object {
        fun of(providerId: String?): ProviderType = entries.firstOrNull { it.providerId == providerId } ?: UNKNOWN
    }
}

/** The signed-in account as the auth service reports it. */
data class AuthUserInfo(
    val uid: String,
    val displayName: String?,
    val email: String?,
    val phoneNumber: String?,
    val photoUrl: String?,
    val isAnonymous: Boolean,
    val provider: ProviderType,
)

/** AuthManager's state of the signed-in user; null while signed out. */
data class UserState(
    val userId: String,
    val displayName: String?,
    val email: String?,
    val phoneNumber: String?,
    val photoUrl: String?,
    val provider: ProviderType,
    /** Whether the sign-in that produced this state created the account; null when not known. */
    val isNewUser: Boolean? = null,
) {
    /** The user as the screens read it (AuthManager.user). */
    fun toState(): UserState = this
}

fun FirebaseUser.toUserInfo(provider: ProviderType): AuthUserInfo =
    AuthUserInfo(uid, displayName, email, phoneNumber, photoURL, isAnonymous, provider)

/** The user with the provider of its most recent linked sign-in method. */
fun FirebaseUser.convert(): AuthUserInfo = toUserInfo(ProviderType.of(providerData.lastOrNull()?.providerId))

fun AuthUserInfo.toUserState(): UserState = UserState(uid, displayName, email, phoneNumber, photoUrl, provider)

fun FirebaseUser.toUserState(): UserState = convert().toUserState()

/** A failed auth call as the AuthError the screens show (ErrorMapper's mapping comes in with it). */
fun Throwable.toAuthError(): AuthError = this as? AuthError ?: AuthError.UnknownAuthError(message ?: "Unexpected error")

/** The failure of this result as an AuthError. */
inline fun <T> Result<T>.mapError(transform: (Throwable) -> AuthError): Result<T> =
    fold(onSuccess = { this }, onFailure = { Result.failure(transform(it)) })
