package fm.here.ui.features.profile

import app.core.FieldUpdate
import app.core.UserProfile2
import app.core.ValueHolder

/** Saves the chosen mood (or clears it). */
internal suspend fun ProfileStateFactory.editMoodCallback(
    moodResult: EditMoodSheet.MoodResult,
    profileState: ValueHolder<UserProfile2?>,
) {
    // Captured before the save so the change flags compare against the mood as it was before this
    // update.
    val oldMood = profileState.value?.mood
    val result = sheetState.updateProfile(
        newMood = FieldUpdate.Present(moodResult.mood),
    )
    // The parent is notified only when the save succeeds; a failed save triggers no callback.
    if (result.exceptionOrNull() == null) {
        val newMood = moodResult.mood
        if (newMood != null) {
            parent.onMoodChanged(
                newMood.text != oldMood?.text,
                newMood.theme != oldMood?.theme,
            )
        } else {
            parent.onMoodCleared()
        }
    }
}
