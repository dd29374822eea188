/*
 * Bottom-sheet destination for editing a mood: it opens with the current mood, which may be null,
 * and returns a MoodResult under the caller's resultKey.
 */
package fm.here.ui.features.profile

import android.os.Parcelable
import app.core.ComposeState
import app.core.Mood
import app.core.ResultDestination
import app.core.ResultKey
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation as NavigationTarget
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditMoodSheet(
    val resultKey: ResultKey,

    val mood: Mood?,
) : Destination(NavigationTarget.Sheet(ComposeState.Bottom)), ResultDestination<EditMoodSheet.MoodResult> {
    /**
     * The wrapped mood may be null, so the result can carry no mood.
     */
    @Parcelize
    data class MoodResult(
        val mood: Mood?,
    ) : Parcelable

    override fun resultType() = MoodResult::class
    override fun resultKey() = resultKey
}
