package app.core

class OnboardingStateSyncCoroutine(
    private val stateHolder: MutableValue<OnboardingState>
) {
    suspend fun sync(latest: OnboardingState) {
        // Applied only while its value still matches the current state's, dropping stale results.
        if (stateHolder.value.value == latest.value) stateHolder.value = latest
    }
}
