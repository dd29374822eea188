package app.core

/**
 * The profile a profile result holds (null until it has one, or after a failure): what the lobby maps
 * UserProfileRepository.observeUser through. Its statics are DisplayUsers.fromProfile under the callers' names
 * (the shrinker merged them here).
 */
object UserProfileMapper : (ResultWithError<UserProfile2, *>) -> UserProfile2? {
    override fun invoke(result: ResultWithError<UserProfile2, *>): UserProfile2? = result.result.value

    @JvmStatic
    fun transform(profile: UserProfile2, connectionState: ConnectionState?, mask: Int): DisplayUser =
        DisplayUsers.fromProfile(profile, connectionState, mask)

    @JvmStatic
    fun copy(profile: UserProfile2, connectionState: ConnectionState?, mask: Int): DisplayUser =
        DisplayUsers.fromProfile(profile, connectionState, mask)
}
