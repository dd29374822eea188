package app.core

/** The signed-in account as the welcome screen reads it after a sign-in: AuthManager's current user. */
class AccountStore(authManager: AuthManager) {
    val user = authManager.user
}
