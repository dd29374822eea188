package app.core

import fm.here.android.R
import fm.here.ui.features.welcome.WelcomePresenter

class WelcomeModuleLoadJob(
    internal val presenter: WelcomePresenter
) {

    suspend fun run() {
        val result = presenter.source.fetch().onSuccess {
            presenter.moduleView.showModule(it.module)
        }

        // A failed fetch shows a toast instead of throwing, and the module view stays unchanged.
        when (result.exceptionOrNull()) {
            null -> Unit
            else -> {
                presenter.context.makeToast(
                    R.string.failed_to_get_advanced_module
                )
            }
        }
    }
}
