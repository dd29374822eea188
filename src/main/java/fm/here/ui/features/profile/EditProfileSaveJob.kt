/*
 * A suspend function object that holds the profile screen and the edit sheet's state holders, then
 * calls saveProfile with them on the scope it is given. It keeps the holders, not their values, so
 * saveProfile sees the edits as they stand when the job runs. The final constructor argument is
 * taken and dropped.
 */
package fm.here.ui.features.profile

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.UserProfile2
import app.core.UsernameState
import kotlinx.coroutines.CoroutineScope

/**
 * The edit sheet's Save as ProfileEventHandler2 launches it (written from that caller, in its argument order): runs
 * EditProfileSaveCoroutine.kt's saveProfile.
 */
class EditProfileSaveCoroutine(
    private val screen: ProfileScreenState,
    private val savingFlag: MutableState<Boolean>,
    private val avatarUri: MutableState<Uri?>,
    private val backgroundUri: MutableState<Uri?>,
    private val doneFlag: MutableState<Boolean>,
    private val profileState: State<UserProfile2?>,
    private val displayName: MutableState<String?>,
    private val username: MutableState<UsernameState?>,
    private val bio: MutableState<String?>,
    private val pronouns: MutableState<String?>,
    private val mood: MutableState<EditMoodSheet.MoodResult?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Arguments must stay in saveProfile's order: displayName, bio and pronouns share the same
     * state type, so a swap would still compile but save one field into another.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        scope.saveProfile(screen, savingFlag, avatarUri, backgroundUri, doneFlag, profileState, displayName, username, bio, pronouns, mood)
}
