package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SettingsPresentTask(private val presenter: ConnectionScreenFactory) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val state = presenter.getSearchState()
        // SearchStateTask runs in the search state's own coroutine context, not the caller's.
        withContext(state.getScope().coroutineContext) {
            SearchStateTask(state)(this)
        }
    }
}
