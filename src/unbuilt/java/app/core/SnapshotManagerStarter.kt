/*
 * For each signal on the channel, it clears sendingSecondaryEvent and uploads uncollected
 * snapshots when the current session is online.
 */
package app.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

private class SnapshotManagerStarter(private val channel: Channel<Unit>) {
    suspend operator fun invoke() {
        channel.consumeEach {
            sendingSecondaryEvent.set(false)
            // The session is read under the collectedMap lock, and a missing session counts as
            // offline.
            val isOnline = synchronized(HuntSnapshotManager.collectedMap) {
                val opt = HuntSnapshotManager.globalSnapshot.get().currentSession
                opt?.isOnline ?: false
            }
            if(isOnline) {
                HuntSnapshotManager.uploadUncollected()
            }
        }
    }
}
