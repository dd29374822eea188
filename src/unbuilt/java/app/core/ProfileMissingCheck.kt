package app.core

/**
 * True only when no profile is loaded. The state must be assigned before invoking.
 */
class ProfileMissingCheck {

    lateinit var state: ResultWithError<Result3<UserProfile?, ProfileState?>>

    operator fun invoke(): Boolean {
        val profile = state.result.first
        return profile == null
    }

}
