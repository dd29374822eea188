package app.core

import dev.gitlive.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The signed-in account as the settings read it (User: its linked sign-in methods and whether its
 * email is verified), following AuthManager's user; nothing while signed out.
 */
class UserFlowSupplier(private val presenter: ConnectionScreenFactory) : () -> Flow<User> {
    override fun invoke(): Flow<User> = presenter.authManager.user.mapNotNull { currentUser(presenter.authManager) }

    companion object {
        @JvmStatic
        fun currentUser(authManager: AuthManager): User? = authManager.authService.auth.currentUser?.toUser()

        private fun FirebaseUser.toUser(): User {
            val linked = providerData.map { it.providerId.toSignInMethod() }.toCollection(LinkedHashSet())
            return User(uid, email, isEmailVerified, phoneNumber, displayName, photoURL,
                convert().provider.providerId?.toSignInMethod() ?: SignInMethod.UNKNOWN, linked, null, null, null)
        }
    }
}
