/*
 * Saves the edit-profile form. The avatar and background uploads run in parallel, then a single
 * updateProfile call sends only the fields that changed. Both uploads must finish first, because
 * their results become the avatar and background fields. savingFlag is raised on entry. On any
 * failure, doneFlag is set and savingFlag is cleared. On success, the mood change is reported and
 * the screen is popped.
 */
package fm.here.ui.features.profile

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.Background
import app.core.UpdatableField
import app.core.Logger2
import app.core.UserProfile2
import app.core.UsernameState
import kotlinx.coroutines.async

/** Saves the edited profile; uploads avatar/background first. */
internal suspend fun kotlinx.coroutines.CoroutineScope.saveProfile(
    screen: ProfileScreenState,
    savingFlag: MutableState<Boolean>,
    avatarUri: MutableState<Uri?>,
    backgroundUri: MutableState<Uri?>,
    doneFlag: MutableState<Boolean>,
    profileState: State<UserProfile2?>,
    displayName: MutableState<String?>,
    statusOption: MutableState<UsernameState?>,
    bio: MutableState<String?>,
    location: MutableState<String?>,
    moodFlow: MutableState<EditMoodSheet.MoodResult?>,
) {
    // This flag is raised before any work starts. Only the failure paths below clear it.
    savingFlag.value = true

    val avatarListenable = async {
        // With no picked image there is no upload. The null result is later treated as neither
        // failed nor changed.
        val uri = avatarUri.value ?: return@async null
        val listenable = screen.stateStore.uploadAvatar(uri)
        val failure = listenable.exceptionOrNull()
        if (failure != null) {
            Logger2.forTag("ProfileScreenState")
            Logger2.error("Failed to upload avatar: ${failure.message}")
        }
        listenable
    }
    val backgroundListenable = async {
        val uri = backgroundUri.value ?: return@async null
        val listenable = screen.stateStore.uploadBackground(uri)
        val failure = listenable.exceptionOrNull()
        if (failure != null) {
            Logger2.forTag("ProfileScreenState")
            Logger2.error("Failed to upload background: ${failure.message}")
        }
        listenable
    }

    // If the avatar upload failed, the function returns without awaiting the background result.
    val uploadedAvatar = avatarListenable.await()
    if (listenableFailed(uploadedAvatar)) {
        doneFlag.value = true
        savingFlag.value = false
        return
    }
    val uploadedBackground = backgroundListenable.await()
    if (listenableFailed(uploadedBackground)) {
        doneFlag.value = true
        savingFlag.value = false
        return
    }

    val currentProfile = profileState.value
    val avatarUrl = successValue(uploadedAvatar)
    val backgroundUrl = successValue(uploadedBackground)

    // Each text field becomes Set only when it is non-null and differs from the profile. Missing
    // profile values compare as an empty string. For example, a bio of "" against a null profile
    // bio gives null from takeIf, so the update is Unset.
    val changedName = displayName.value?.takeIf { it != currentProfile?.displayName }
    val changedStatus = statusOption.value?.value?.takeIf { it != (currentProfile?.username ?: "") }
    val changedBio = bio.value?.takeIf { it != (currentProfile?.bio ?: "") }
    val changedLocation = location.value?.takeIf { it != (currentProfile?.pronouns ?: "") }
    // A non-null sheet result is sent even when its mood is null. That sets the mood to null
    // rather than leaving it Unset.
    val edited = moodFlow.value
    val result = screen.stateStore.updateProfile(
        displayName = changedName?.let { UpdatableField.Update.Set(it) } ?: UpdatableField.Update.Unset,
        username = changedStatus?.let { UpdatableField.Update.Set(it) } ?: UpdatableField.Update.Unset,
        bio = changedBio?.let { UpdatableField.Update.Set(it) } ?: UpdatableField.Update.Unset,
        pronouns = changedLocation?.let { UpdatableField.Update.Set(it) } ?: UpdatableField.Update.Unset,
        newMood = edited?.let { UpdatableField.Update.Set(it.mood) } ?: UpdatableField.Update.Unset,
        avatar = avatarUrl?.let { UpdatableField.Update.Set(it) } ?: UpdatableField.Update.Unset,
        background = backgroundUrl?.let { UpdatableField.Update.Set(it) } ?: UpdatableField.Update.Unset,
    )
    if (result.exceptionOrNull() != null) {
        doneFlag.value = true
        savingFlag.value = false
    }
    // The comparison uses the profile read before the update. No event fires when the mood sheet
    // produced no result.
    if (result.exceptionOrNull() == null) {
        val latestMood = moodFlow.value
        if (latestMood != null) {
            val friendlyMood = latestMood.mood
            if (friendlyMood != null) {
                screen.viewModel.onMoodChanged(
                    friendlyMood.text != currentProfile?.mood?.text,
                    friendlyMood.theme != currentProfile?.mood?.theme,
                )
            } else {
                screen.viewModel.trackLogout() // the "Remove Mood" event (AnalyticsImpl)
            }
        }
        // The screen is left only on success. On this path savingFlag stays true.
        screen.navigator.pop(null)
    }
}

/**
 * A null result means the upload was skipped, so it does not count as a failure.
 */
private fun listenableFailed(listenable: Result<*>?): Boolean =
    listenable != null && listenable.exceptionOrNull() != null

/**
 * Returns the uploaded Background only when the result is non-null and successful. Otherwise the
 * field stays Unset.
 */
private fun successValue(listenable: Result<Background>?): Background? =
    if (listenable != null && listenable.exceptionOrNull() == null) listenable.getOrNull() else null
