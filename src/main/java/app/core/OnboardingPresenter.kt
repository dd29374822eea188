package app.core

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import com.slack.circuit.retained.rememberRetained
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Presenter of the onboarding screen (OnboardingScreen, stacked over the lobby): the account's name (a page of
 * its own only when the account has none), a username suggested from the name and checked by the server as it is
 * typed (OnboardingPresentCoroutine), the avatar, and a last page that hands over to the lobby under it.
 */
class OnboardingPresenter(
    val navigator: Navigator,
    private val authManager: AuthManager,
) : Presenter<OnboardingState> {
    /** The signed-in user's profile (the authed scope is open while onboarding shows). */
    val repository: UserProfileRepository
        get() = GlobalContext.get().getScope(AuthedScope.qualifier.value).get()

    val userProfiles: UserProfileRepository get() = repository

    /** The profile's default colour, stored with the name. */
    val color: Color = Color.hsv(Random.nextFloat() * 360f, 0.5f, 0.9f)

    @Composable
    override fun present(): OnboardingState {
        val scope = rememberCoroutineScope()
        val user by authManager.user.collectAsState()
        val hasName = rememberRetained { !user?.displayName.isNullOrBlank() }
        val name = rememberRetained { mutableStateOf(user?.displayName.orEmpty()) }
        val username = rememberRetained { mutableStateOf<UsernameState>(UsernameState.Idle("")) }
        val avatar = rememberRetained { mutableStateOf<Uri?>(null) }
        val page = rememberRetained { mutableIntStateOf(0) }
        val loading = rememberRetained { mutableStateOf(false) }
        val errors = rememberRetained { mutableStateOf(emptyList<Any>()) }

        LaunchedEffect(Unit) {
            // The profile calls run in the authed scope, which opens on sign-in, and carry the user's ID token, which
            // the token holder gets after it starts (with the first call).
            AuthedScope.deferred.await()
            GlobalContext.get().get<TimedTokenRequest>().tokenFlow.first { it != null }
            // An account that came with a name gets its username suggested at once.
            if (hasName) launch { OnboardingNameCheck(this@OnboardingPresenter, name, username).checkName() }
            OnboardingPresentCoroutine(this@OnboardingPresenter, username).present()
        }

        return OnboardingState(hasName, name.value, username.value, avatar.value, page.intValue, errors.value, loading.value) { event ->
            when (event) {
                is OnboardingEvent.SetName -> name.value = event.name
                is OnboardingEvent.SetUsername -> username.value = UsernameState.Idle(event.username)
                is OnboardingEvent.Skip -> page.intValue = event.page + 1
                is OnboardingEvent.Submit -> when (event.step) {
                    OnboardingStep.NAME -> scope.launch {
                        OnboardingStateUpdater(this@OnboardingPresenter, loading, name, page, errors)(this)
                        OnboardingNameCheck(this@OnboardingPresenter, name, username).checkName()
                    }
                    OnboardingStep.USERNAME -> scope.launch { saveUsername(loading, name.value, username.value.value, page, errors) }
                    OnboardingStep.AVATAR -> page.intValue = event.page + 1
                    OnboardingStep.FINAL -> navigator.pop()
                }
            }
        }
    }

    /**
     * Writes the checked username to the profile, with the account's name (an account that came with a name has no
     * name page to store it); the next page follows, a refusal lists UpdateFailed.
     */
    private suspend fun saveUsername(
        loading: MutableState<Boolean>,
        name: String,
        username: String,
        page: androidx.compose.runtime.MutableIntState,
        errors: MutableState<List<Any>>,
    ) {
        updateLoading(loading, true)
        val result = repository.updateProfile(displayName = UpdatableField.Update.Set(name), username = UpdatableField.Update.Set(username))
        updateLoading(loading, false)
        if (result.isSuccess) page.intValue += 1 else errors.value = errors.value + UpdateFailed
    }

    companion object {
        @JvmStatic
        fun updateLoading(loading: MutableState<Boolean>, value: Boolean) {
            loading.value = value
        }
    }
}
