/*
 * Watches the username state through a snapshot flow and passes it through the repository input,
 * filter and update flows with a 100 ms debounce. Each result is handed to
 * OnboardingStateSyncCoroutine to write back.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

class OnboardingPresentCoroutine(
    private val presenter: OnboardingPresenter,
    private val stateHolder: MutableState<UsernameState>
) {
    @OptIn(FlowPreview::class)
    suspend fun present() {
        val repository = presenter.repository
        val stateFlow = snapshotFlow(OnboardingStateGetter(stateHolder)::compute)
        val filteredFlow = RepositoryFilteredFlow(RepositoryInputFlow(stateFlow)).debounce(100L)
        val mappedFlow = RepositoryUpdateFlow(filteredFlow, repository)
        val stateSync = OnboardingStateSyncCoroutine(stateHolder = stateHolder)
        // collectLatest cancels an unfinished sync when a newer result arrives.
        mappedFlow.collectLatest { latest -> stateSync.sync(latest) }
    }
}
