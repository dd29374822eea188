package app.core

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.slack.circuit.retained.rememberRetained
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Presenter of the onboarding screen (OnboardingScreen, stacked over the lobby): the state OnboardingContent draws,
 * with GroupEventHandler handling its pages' events (the name, the username, suggested from the name and checked by
 * the server as it is typed, the avatar through the photo picker, then the lobby under it or group creation).
 */
class OnboardingPresenter(
    @JvmField val navigator: Navigator,
    val authManager: AuthManager,
) : Presenter<OnboardingState> {
    /** The signed-in user's profile (the authed scope is open while onboarding shows). */
    val repository: UserProfileRepository
        get() = GlobalContext.get().getScope(AuthedScope.qualifier.value).get()

    val userProfiles: UserProfileRepository get() = repository

    val profileRepository: UserProfileRepository get() = repository

    /** The profile's default colour, stored with the name (and with the avatar). */
    val color: Color = Color.hsv(Random.nextFloat() * 360f, 0.5f, 0.9f)

    val backgroundColor: Color get() = color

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
        val errors: MutableState<List<Any>> = rememberRetained { mutableStateOf(emptyList()) }
        val photo = ResultCallbacks.remember<Uri> { avatar.value = it }
        // The contacts presenter (the people part's invite screen) is not composed here: its state stays empty.
        val contacts = ContactsState.EMPTY

        LaunchedEffect(Unit) {
            // The profile calls run in the authed scope, which opens on sign-in, and carry the user's ID token, which
            // the token holder gets after it starts (with the first call).
            AuthedScope.deferred.await()
            GlobalContext.get().get<TimedTokenRequest>().tokenFlow.first { it != null }
            // An account that came with a name gets its username suggested at once.
            if (hasName) launch { OnboardingNameCheck(this@OnboardingPresenter, name, username).checkName() }
            OnboardingPresentCoroutine(this@OnboardingPresenter, username).present()
        }
        LaunchedEffect(page.intValue) {
            // The name saved, a username is suggested from it; past the last page onboarding ends in the lobby.
            if (!hasName && page.intValue == 1) OnboardingNameCheck(this@OnboardingPresenter, name, username).checkName()
            if (page.intValue >= if (hasName) 3 else 4) navigator.pop()
        }
        val handler = remember {
            @Suppress("UNCHECKED_CAST")
            GroupEventHandler(scope, this, photo, contacts, name, errors, loading, page, username, avatar) as (OnboardingEvent) -> Unit
        }
        return OnboardingState(
            hasName, user?.userId.orEmpty(), contacts, page.intValue, errors.value, loading.value, name.value, username.value,
            avatar.value, Color(color.toArgb()).value.toLong(), name.value, handler,
        )
    }

    companion object {
        @JvmStatic
        fun updateLoading(loading: MutableState<Boolean>, value: Boolean) {
            loading.value = value
        }
    }
}
