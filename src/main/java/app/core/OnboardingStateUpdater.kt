/*
 * Saves the presenter's color and the current input text as one profile update, with the loading
 * flag raised during the call; success bumps the counter, failure appends UpdateFailed to the
 * error list.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class OnboardingStateUpdater(
    private val presenter: OnboardingPresenter,
    private val loading: MutableState<Boolean>,
    private val input: MutableState<String>,
    private val counter: MutableIntState,
    private val errorState: MutableState<List<Any>>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        OnboardingPresenter.updateLoading(loading, true)
        val response = presenter.repository.updateProfile(
            UpdatableField.Update.Set(presenter.color),
            UpdatableField.Update.Set(input.value)
        )
        // Loading is cleared before the outcome is checked, so it resets whether or not the update
        // succeeded.
        OnboardingPresenter.updateLoading(loading, false)
        if (response.isSuccess) {
            counter.intValue = counter.intValue + 1
        } else {
            // A new list is assigned, so earlier errors are kept.
            errorState.value = errorState.value + UpdateFailed
        }
    }
}
