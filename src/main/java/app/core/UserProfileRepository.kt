package app.core

import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import fm.here.api.features.profile.data.MoodText
import fm.here.api.features.profile.data.ProfileThemeUpdate
import fm.here.api.features.profile.data.UserProfileUpdate
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The signed-in user's profile (fm.here.core.features.profile.UserProfileRepository in the decompiled callers):
 * username suggestions and checks, user search, picture uploads and writes to userProfiles/{userId}, each run in
 * [scope]'s context; observing a user's profile (userProfiles/{userId}) through [profiles]. Its Koin definition lives in the authed scope (AuthedModuleDefinition), with the user's id.
 * (CoroutineContextHolder in the decompiled callers is the CoroutineScope.)
 */
class UserProfileRepository(
    private val scope: CoroutineScope,
    private val profiles: ImageStore,
    private val profileService: ProfileService,
    val userId: String,
) {
    /** The user's profile as it is stored now and after each change (no value and no error until the first read). */
    fun observeUser(userId: String): StateFlow<ResultWithError<UserProfile2, UserProfileError>> =
        profiles.observeUser(userId)

    /** The loaded profiles of [userIds] by id, kept current (none until the first has been read). */
    fun observeUsers(userIds: Set<UserId>): StateFlow<ResultWithError<ImmutableMap<UserId, UserProfile2>, UserProfileError>> =
        profiles.observeUsers(userIds)

    /** A free username made from [name] (as the server suggests it, lowercased). */
    suspend fun generateUsername(name: String): Result<String> =
        withContext(scope.coroutineContext) { profileService.generateUsername(name) }

    /** Succeeds when [username] may be taken; fails with a ValidateUsernameException (Invalid for a refusal). */
    suspend fun validateUsername(username: String): Result<Unit> =
        withContext(scope.coroutineContext) { profileService.validateUsername(username) }

    suspend fun search(query: String): Result<List<UserSummary>> =
        withContext(scope.coroutineContext) { profileService.search(query) }

    suspend fun uploadAvatar(uri: Uri): Result<Background> =
        withContext(scope.coroutineContext) { profileService.uploadAvatar(userId, uri) }

    suspend fun uploadBackground(uri: Uri): Result<Background> =
        withContext(scope.coroutineContext) { profileService.uploadBackground(userId, uri) }

    suspend fun uploadLobbyBackground(uri: Uri): Result<Background> =
        withContext(scope.coroutineContext) { profileService.uploadLobbyBackground(userId, uri) }

    /**
     * Writes the given fields of the user's profile; fields left [UpdatableField.empty] keep their stored value.
     * A colour is stored as its ARGB value; a null colour clears it.
     */
    suspend fun updateProfile(
        defaultColor: UpdatableField<Color?> = UpdatableField.empty(),
        displayName: UpdatableField<String?> = UpdatableField.empty(),
        username: UpdatableField<String> = UpdatableField.empty(),
        bio: UpdatableField<String> = UpdatableField.empty(),
        pronouns: UpdatableField<String> = UpdatableField.empty(),
        avatar: UpdatableField<Background> = UpdatableField.empty(),
        background: UpdatableField<Background> = UpdatableField.empty(),
        recentReactions: UpdatableField<List<Reaction>> = UpdatableField.empty(),
        lobbyBackground: UpdatableField<Background> = UpdatableField.empty(),
        newMood: UpdatableField<Mood?> = UpdatableField.empty(),
        notificationToken: UpdatableField<String?> = UpdatableField.empty(),
    ): Result<Unit> = withContext(scope.coroutineContext) {
        val color = when (defaultColor) {
            is UpdatableField.Update.Set -> UpdatableField.Update.Set(defaultColor.value?.let { TimestampValue(it.toArgb()) })
            is UpdatableField.Update.Unset -> UpdatableField.Update.Unset
        }
        profileService.update(
            userId,
            UserProfileUpdate(
                defaultColor = color,
                displayName = displayName,
                username = username,
                bio = bio,
                pronouns = pronouns,
                avatar = avatar,
                background = background,
                notificationToken = notificationToken,
                recentReactions = recentReactions,
                lobbyBackground = lobbyBackground,
                mood = newMood.map { it?.text?.let(::MoodText) },
                profileTheme = newMood.map { mood -> mood?.theme?.let { it.toUpdate() } },
            ),
        )
    }

    companion object {
        /** UserProfileObserver's logger for profiles that could not be observed. */
        val logger get() = Logger.tag("UserProfileRepository")
    }
}

private fun <T, R> UpdatableField<T>.map(transform: (T) -> R): UpdatableField<R> = when (this) {
    is UpdatableField.Update.Set -> UpdatableField.Update.Set(transform(value))
    is UpdatableField.Update.Unset -> UpdatableField.Update.Unset
}

/** A mood's theme as the profile document stores it (colours as TimestampValue strings). */
private fun Mood.Theme.toUpdate() = ProfileThemeUpdate(
    colors?.let { ProfileThemeUpdate.Colors(it.primaryForeground?.let { c -> TimestampValue(c.toArgb()) }, it.primaryBackground?.let { c -> TimestampValue(c.toArgb()) }) },
    primaryFont,
)
