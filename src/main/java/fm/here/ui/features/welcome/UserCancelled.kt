package fm.here.ui.features.welcome

/** Google sign-in status after the user left the Google sign-in without choosing an account. */
object UserCancelled : GoogleSignInState.GoogleSignInStatus {
    override fun toString(): String = "UserCancelled"
}
