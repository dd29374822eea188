package fm.here.ui.features.welcome

/** Google sign-in status after a failed attempt. Compared by identity, like the other singleton statuses. */
object FailedState : GoogleSignInState.GoogleSignInStatus {
    override fun toString(): String = "Failed"
}
