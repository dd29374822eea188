package app.core

import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** Emits the installed modules on every split install state update until collection stops. */
fun SplitInstallManager.installedModules(): Flow<Set<String>> {
    // Nothing is emitted until the first state update arrives.
    return channelFlow {
        val listener = SplitInstallStateUpdatedListener {
            // trySend never suspends the listener; an update is dropped if the channel cannot take
            // it.
            trySend(installedModules)
        }
        registerListener(listener)
        // Keeps the flow open and unregisters the listener when collection is cancelled.
        awaitClose { unregisterListener(listener) }
    }
}
