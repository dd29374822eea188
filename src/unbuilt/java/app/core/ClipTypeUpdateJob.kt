/*
 * Records the clip-type change in analytics, then runs an UpdateClipTypeJob for the current room
 * inside the state source's own coroutine context.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ClipTypeUpdateJob(
    val presenter: RoomWebRtcPresenter,
    val clipType: CameraBoardItem,
    val clipPayload: EffectType
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        presenter.analytics.trackClipTypeChanged(clipType.trackingName, clipPayload)

        val stateSource = presenter.stateSource
        val roomId = presenter.roomScreen.roomId
        val job = UpdateClipTypeJob(stateSource, roomId, clipType, clipPayload)
        // The job runs in the state source scope's context, while the caller still suspends until
        // it finishes.
        withContext(stateSource.scope.coroutineContext) {
            job.invoke(this)
        }
    }
}
