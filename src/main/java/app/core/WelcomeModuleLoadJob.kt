/*
 * Fetches a module from the presenter's source, navigates to its environment destination on
 * success, and shows a short toast if the fetch fails.
 */
package app.core

import android.widget.Toast
import fm.here.android.R
import kotlinx.coroutines.CoroutineScope

class WelcomeModuleLoadJob(
    internal val presenter: WelcomeScreenModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets the job be run as a suspend lambda. The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = presenter.source.fetch().onSuccess {
            presenter.navigator.navigate(it.environmentDestination())
        }

        when (result.exceptionOrNull()) {
            null -> Unit
            else -> {
                Toast.makeText(presenter.context,
                    R.string.failed_to_get_advanced_module, Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
