/*
 * Saves a mood picked in the mood sheet, or clears it when the result carries no mood, and sends
 * an analytics event only when the profile update succeeds. EditMoodCallbackCoroutine wraps that
 * call as a suspend function of a CoroutineScope so it can be launched. The scope it receives is
 * not used.
 */
package fm.here.ui.features.profile

import androidx.compose.runtime.State
import app.core.UpdatableField
import app.core.UserProfile2
import kotlinx.coroutines.CoroutineScope

/** Saves the chosen mood (or clears it). */
internal suspend fun ProfileStateFactory.editMoodCallback(
    moodResult: EditMoodSheet.MoodResult,
    profileState: State<UserProfile2?>,
) {
    // This is read before the update so the comparison below sees the previous mood. A null
    // profile counts as having no mood.
    val oldMood = profileState.value?.mood
    val result = userAvatarRepository.updateProfile(
        newMood = UpdatableField.Update.Set(moodResult.mood),
    )
    if (result.exceptionOrNull() == null) {
        val newMood = moodResult.mood
        if (newMood != null) {
            // The two flags report whether the text and the theme differ from the old mood.
            // Against no old mood, both are true.
            analytics.onMoodChanged(
                newMood.text != oldMood?.text,
                newMood.theme != oldMood?.theme,
            )
        } else {
            // AnalyticsImpl's trackLogout is the "Remove Mood" event.
            analytics.trackLogout()
        }
    }
}

/** The coroutine MoodSheetResultHandler launches for it: [editMoodCallback] on the presenter. */
internal class EditMoodCallbackCoroutine(
    private val presenter: ProfileStateFactory,
    private val moodResult: EditMoodSheet.MoodResult,
    private val profileState: State<UserProfile2?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        presenter.editMoodCallback(moodResult, profileState)
    }
}
