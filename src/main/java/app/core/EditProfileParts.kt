package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import fm.here.ui.features.profile.ProfileEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import fm.here.api.features.profile.data.ValidateUsernameException

// Written from EditProfilePresenter and the edit sheet's UI (ProfileComposablesKt.ProfileSection, ProfileEditComposable,
// the click actions' ProfileBottomSheetState): no file holds these.

/**
 * The edit profile sheet's state. The UI files read it as ProfileSectionState/ProfileBottomSheetState: [sheetState] is the
 * loaded profile (null until loaded), [showSaveAction] the save-failure dialog, [saveEnabled] whether Save may be sent.
 */
class EditProfileState(
    @JvmField val sheetState: UserProfile2?,
    @JvmField val saveEnabled: Boolean,
    @JvmField val isSaving: Boolean,
    @JvmField val displayName: String,
    @JvmField val username: UsernameState,
    @JvmField val bio: String,
    @JvmField val pronouns: String,
    @JvmField val mood: Mood?,
    @JvmField val avatar: ImageRequestModel?,
    @JvmField val background: ImageRequestModel?,
    @JvmField val showSaveAction: Boolean,
    @JvmField val onEvent: (ProfileEvent) -> Unit,
) : SearchState

/** Save is offered once the profile has loaded and an edit is pending, no save runs, and the edited fields hold. */
class CanSaveState(
    private val profile: State<UserProfile2?>,
    private val pending: State<Boolean>,
    private val busy: State<Boolean>,
    private val username: State<UsernameState?>,
    private val displayName: State<String?>,
    private val bio: State<String?>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val name = displayName.value
        val user = username.value
        return profile.value != null && pending.value && !busy.value &&
            (user == null || user is UsernameState.Valid) &&
            (name == null || (name.isNotBlank() && name.length <= 130)) &&
            (bio.value?.length ?: 0) <= 130
    }
}

/** A profile without a username gets one made from its name (the server's suggestion), to be checked and saved. */
class EmptyUsernameEffect(
    private val missing: Boolean,
    private val presenter: fm.here.ui.features.profile.ProfileScreenState,
    private val profile: State<UserProfile2?>,
    private val username: MutableState<UsernameState?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = profile.value?.displayName
        if (!missing || name == null || username.value != null) return
        presenter.stateStore.generateUsername(name).onSuccess { username.value = UsernameState.Idle(it) }
    }
}

/** A typed or suggested username is checked by the server after a short pause: Checking, then Valid or Invalid. */
class UsernameCheckEffect(
    private val username: MutableState<UsernameState?>,
    private val presenter: fm.here.ui.features.profile.ProfileScreenState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a typed or suggested name is checked; the result restarts this effect, which then ends here.
        val typed = username.value
        if ((typed !is UsernameState.Idle && typed !is UsernameState.Generated) || typed.value.isBlank()) return
        delay(300)
        val error = presenter.stateStore.validateUsername(typed.value).exceptionOrNull()
        username.value = if (error == null) UsernameState.Valid(typed.value)
        else UsernameState.Invalid(typed.value, (error as? ValidateUsernameException.Invalid)?.username)
    }
}
