/*
 * Entry point for profile operations. Remote API calls run through runSafely, profile writes go to
 * ProfileRepository, and image uploads go to FirebaseStorageService. API results are reduced to
 * plain values with mapCatching, so an error during mapping becomes a failed Result rather than an
 * exception. The three upload methods differ only in storage folder and size hint, and each wraps
 * the uploaded URL in a non-video Background.
 */
package app.core

import android.net.Uri
import fm.here.api.features.profile.data.UserProfileUpdate
import fm.here.api.features.profile.data.ValidateUsernameException
import fm.here.api.util.ApiException

class ProfileService constructor(
    private val repository: ProfileRepository,
    private val imageUploader: FirebaseStorageService,
    val profileApi: UserProfileApi
) {
    suspend fun generateUsername(username: String): Result<String> {
        return runSafely(true) {
            profileApi.generateUsername(GenerateUsernameRequest(username = username))
        }.mapCatching {
            // A generated "Abc12" is returned as "abc12".
            it.username.lowercase()
        }
    }

    suspend fun search(query: String): Result<List<UserSummary>> {
        return runSafely(true) {
            profileApi.searchUserProfiles(query = query)
        }.mapCatching {
            // A null users list yields an empty list rather than a failure.
            it.users.orEmpty()
        }
    }

    suspend fun update(userId: String, field: UserProfileField): Result<Unit> {
        return runSafely(true) {
            profileApi.getUserProfile(userId, field)
        }
    }

    /**
     * This overload skips runSafely and returns the repository's Result as is, so a write that
     * times out there counts as success.
     */
    suspend fun update(userId: String, update: UserProfileUpdate): Result<Unit> {
        return repository.update(userId, update)
    }

    suspend fun uploadAvatar(userId: String, uri: Uri): Result<Background> {
        return imageUploader.uploadImage(
            uri = uri,
            userId = null,
            sizeHint = ImageSize.Medium,
            refBuilder = {
                this.child("users").child(userId).child("avatars")
            }
        )
            .map {
                // The thumbnail is the same URL as the uploaded image.
                Background(
                    isVideo = false,
                    url = it.url,
                    thumbnail = it.url
                )
            }
    }

    suspend fun uploadBackground(userId: String, uri: Uri): Result<Background> {
        // Same flow as uploadAvatar, but with a large size hint and the
        // users/{userId}/profileBackgrounds folder.
        return imageUploader.uploadImage(
            uri = uri,
            userId = null,
            sizeHint = ImageSize.Large,
            refBuilder = {
                this.child("users").child(userId).child("profileBackgrounds")
            }
        )
            .map {
                Background(
                    isVideo = false,
                    url = it.url,
                    thumbnail = it.url
                )
            }
    }

    suspend fun uploadLobbyBackground(userId: String, uri: Uri): Result<Background> {
        // Same as uploadBackground except the folder, users/{userId}/lobbyBackgrounds.
        return imageUploader.uploadImage(
            uri = uri,
            userId = null,
            sizeHint = ImageSize.Large,
            refBuilder = {
                this.child("users").child(userId).child("lobbyBackgrounds")
            }
        )
            .map {
                Background(
                    isVideo = false,
                    url = it.url,
                    thumbnail = it.url
                )
            }
    }

    /**
     * Succeeds when the server accepts the username; fails with a ValidateUsernameException otherwise.
     */
    suspend fun validateUsername(username: String): Result<Unit> {
        val result = runSafely(true) {
            profileApi.validateUsername(
                GenerateUsernameRequest(username = username)
            )
        }
        val exception = result.exceptionOrNull()
        // A ValidateUsernameException passes through unchanged. An ApiException's detail becomes
        // an Invalid reason. Any other error is wrapped as Unexpected, with the original kept as
        // its cause.
        return if (exception == null) {
            // getOrThrow cannot throw here because the result holds no exception.
            Result.success(result.getOrThrow())
        } else {
            // Every failure is reported as a ValidateUsernameException
            val error = when (exception) {
                is ValidateUsernameException -> exception
                is ApiException -> ValidateUsernameException.Invalid(exception.detail)
                else -> ValidateUsernameException.Unexpected(cause = exception)
            }
            Result.failure(error)
        }
    }
}
