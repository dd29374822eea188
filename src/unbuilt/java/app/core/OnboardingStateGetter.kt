package app.core

class OnboardingStateGetter(private val stateHolder: MutableValue<OnboardingState>) {
    /**
     * Reading the holder inside snapshotFlow makes each change emit again.
     */
    fun compute(): OnboardingState = stateHolder.value
}
