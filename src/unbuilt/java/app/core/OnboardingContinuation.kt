package app.core

import android.net.Uri

private class OnboardingContinuation(
    val `this$0`: OnboardingViewModel,
    val `$avatarUri`: MutableValue<Uri?>,
    val `$isLoading`: MutableValue<Boolean>,
    val `$displayName`: MutableValue<String>,
    val `$onContinue`: IntProvider,
    val `$events`: MutableValue<EventList<Any>>
) {

    suspend fun invoke(): Any {
        // Without a picked avatar there is nothing to upload and the step counts as done.
        val result: Result<Unit> = run {
            // The loading flag is never set when no avatar was picked.
            val avatarUri = `$avatarUri`.getValue() ?: return@run Result.success(Unit)
            `$isLoading`.setValue(true)
            // The profile is updated only after a successful upload; an upload failure is passed
            // through unchanged.
            val updated = `this$0`.profileRepository.uploadAvatar(avatarUri).fold(
                onSuccess = { avatar ->
                    `this$0`.profileRepository.updateProfile(
                        backgroundColor = Present(ChatTheme(`this$0`.backgroundColor)),
                        displayName = Present(`$displayName`.getValue()),
                        avatar = Present(avatar),
                    )
                },
                onFailure = { Result.failure(it) },
            )
            `$isLoading`.setValue(false)
            updated
        }

        if (result.isSuccess) {
            // Each success increments the counter by one.
            `$onContinue`.setValue(`$onContinue`.getValue() + 1)
        } else {
            // A failure appends UserMessage to the existing events rather than replacing them.
            `$events`.setValue(`$events`.getValue().add(UserMessage))
        }
        return Unit
    }
}
