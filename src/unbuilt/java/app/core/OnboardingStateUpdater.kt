package app.core

import kotlinx.coroutines.CoroutineScope

class OnboardingStateUpdater(
    private val presenter: OnboardingPresenter,
    private val loading: MutableState<Boolean>,
    private val input: MutableState<String>,
    private val counter: IntProvider,
    private val errorState: MutableState<TypedQueue<Any>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        OnboardingPresenter.updateLoading(loading, true)
        val response = presenter.repository.updateProfile(
            InputValues.Option.Builder(ColorValue(presenter.color)),
            InputValues.Option.Builder(input.value)
        )
        // Loading is cleared whether or not the update succeeded.
        OnboardingPresenter.updateLoading(loading, false)
        if (response.isSuccess) {
            // Each successful update bumps the counter by one.
            counter.setValue2(counter.value() + 1)
        } else {
            // A new queue with UpdateFailed appended replaces the state value, so observers see
            // the change.
            errorState.value = errorState.value.append(UpdateFailed)
        }
    }
}
