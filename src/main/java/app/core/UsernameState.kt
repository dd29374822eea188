package app.core

/**
 * A username being entered and where its check stands (the onboarding username step, the profile editor):
 * [value] is the text; Generated is a suggestion made from the user's name.
 */
sealed class UsernameState {
    abstract val value: String

    /** Whether the username may be saved: the server accepted it (the onboarding page's Continue). */
    fun isComplete(): Boolean = this is Valid

    data class Idle(override val value: String) : UsernameState()

    data class Generated(override val value: String) : UsernameState()

    data class Checking(override val value: String) : UsernameState()

    data class Valid(override val value: String) : UsernameState()

    /** Refused; [message] is the server's reason, null when it gave none. */
    data class Invalid(override val value: String, val message: String?) : UsernameState()
}
