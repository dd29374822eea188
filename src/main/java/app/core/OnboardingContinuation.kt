/*
 * Saves the onboarding profile as a suspend lambda over Compose state. If an avatar was picked, it
 * uploads the image, then updates the profile with the background colour, display name and new
 * avatar, and sets the loading flag around that work. Success increments onContinue by one;
 * failure appends UpdateFailed to events.
 */
package app.core

import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class OnboardingContinuation(
    val `this$0`: OnboardingPresenter,
    val `$avatarUri`: MutableState<Uri?>,
    val `$isLoading`: MutableState<Boolean>,
    val `$displayName`: MutableState<String>,
    val `$onContinue`: MutableIntState,
    val `$events`: MutableState<List<Any>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a picked avatar there is nothing to upload and the step counts as done.
        val result: Result<Unit> = run {
            // return@run leaves only the run block, so the no-avatar case succeeds without
            // touching the loading flag.
            val avatarUri = `$avatarUri`.value ?: return@run Result.success(Unit)
            `$isLoading`.value = true
            // fold chains the two calls: a failed upload skips updateProfile and passes its
            // failure on unchanged.
            val updated = `this$0`.profileRepository.uploadAvatar(avatarUri).fold(
                onSuccess = { avatar ->
                    `this$0`.profileRepository.updateProfile(
                        defaultColor = Present(`this$0`.backgroundColor),
                        displayName = Present(`$displayName`.value),
                        avatar = Present(avatar),
                    )
                },
                onFailure = { Result.failure(it) },
            )
            `$isLoading`.value = false
            updated
        }

        if (result.isSuccess) {
            // Both the upload path and the no-avatar path land here, and each increments the
            // counter once.
            `$onContinue`.intValue = `$onContinue`.intValue + 1
        } else {
            // A failure appends UpdateFailed to the existing events rather than replacing them.
            `$events`.value = `$events`.value + UpdateFailed
        }
    }
}
