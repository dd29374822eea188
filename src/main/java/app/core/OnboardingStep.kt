package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One onboarding page (OnboardingContent builds them from the state and attaches the state to each): its title and
 * description, its primary action (sent while it [canSubmit]) and its secondary one (skip), and its content, which
 * sends the page's events. The pages implement it under their own names (FormItem, StepWidget, PresentablePage).
 */
interface OnboardingStep {
    val title: String
    val description: String
    val primaryAction: OnboardingEvent
    val secondaryAction: OnboardingEvent?

    fun canSubmit(): Boolean

    fun attach(state: OnboardingState)

    @Composable
    fun Content(send: (OnboardingEvent) -> Unit)
}

/**
 * The last page: the lobby is ready (its Continue ends onboarding); its other action opens group creation. [options]
 * is the contacts presenter's state; its list is the people part's invite screen, so this page shows the final texts.
 */
class FinalStep(val options: ContactsState) : OnboardingStep {
    override val title = ""
    override val description = ""
    override val primaryAction = OnboardingEvent.CounterIncremented
    override val secondaryAction = OnboardingEvent.CreateGroupClicked

    override fun canSubmit() = true

    override fun attach(state: OnboardingState) = Unit

    @Composable
    override fun Content(send: (OnboardingEvent) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.onboarding_final_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.onboarding_final_description))
        }
    }
}

/** The pager's page count: the steps'. */
class PageCountProvider(private val steps: List<*>) : () -> Int {
    override fun invoke() = steps.size
}

/** Shows the page the presenter asks for (keyed on it), with the keyboard hidden. */
class ScrollToRequestedPageEffect(
    private val keyboard: SoftwareKeyboardController?,
    private val pager: PagerState,
    private val state: OnboardingState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = state.requestedPage ?: return
        keyboard?.hide()
        pager.scrollToPage(page)
    }
}

/**
 * The username page's Continue: writes the checked username (with the account's own name, which had no page of its
 * own) to the profile; the next page follows, a refusal lists UpdateFailed.
 */
class OnboardingSelectionUpdater(
    private val presenter: OnboardingPresenter,
    private val loading: MutableState<Boolean>,
    private val selection: MutableState<UsernameState>,
    private val counter: MutableIntState,
    private val errors: MutableState<List<Any>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        val name = presenter.authManager.user.value?.displayName
        val result = presenter.repository.updateProfile(
            displayName = if (name.isNullOrBlank()) UpdatableField.empty() else UpdatableField.Update.Set(name),
            username = UpdatableField.Update.Set(selection.value.value),
        )
        loading.value = false
        if (result.isSuccess) counter.intValue += 1 else errors.value += UpdateFailed
    }
}

/** The name field's keyboard Done: the page's submit. */
class ProfileNameDoneAction(private val onDone: () -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = onDone()
}
