package app.core

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/** Shows the "update ready" dialog once a flexible update has downloaded. */
class InAppUpdateListener(private val state: InAppUpdateState) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            state.inProgress.value = true
        }
    }
}
